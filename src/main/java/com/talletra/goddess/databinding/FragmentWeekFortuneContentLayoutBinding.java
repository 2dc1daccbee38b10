/*
 * Holds the seven views of a weekly fortune content layout (three texts, two dividers, left and
 * right panels) as public final fields. A concrete subclass supplies them once through the
 * protected constructor, and ViewDataBinding handles root handling and rebinding.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWeekFortuneContentLayoutBinding extends ViewDataBinding {

    protected FragmentWeekFortuneContentLayoutBinding(Object _bindingComponent, View _root,
          int _localFieldCount, TextView firstText, TextView secondText, TextView thirdText,
          View firstDivider, View secondDivider, LinearLayout leftPanel, LinearLayout rightPanel) {
        // The local field count is passed through unchanged.
        // FragmentWeekFortuneContentLayoutBindingImpl passes 0, so no observable fields are
        // tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
    }

    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final View secondDivider;
    @NonNull
    public final LinearLayout leftPanel;
    @NonNull
    public final LinearLayout rightPanel;
}
