/*
 * Abstract data-binding base holding four typed views of a question description layout: two
 * TextViews, a ConstraintLayout and a LinearLayout.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutQuestionDescViewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final LinearLayout listLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * The first three arguments go unchanged to the ViewDataBinding constructor, which takes the
     * binding component, root and observed-field count; the remaining views are stored as given.
     */
    protected LayoutQuestionDescViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText, ConstraintLayout contentLayout, LinearLayout listLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.listLayout = listLayout;
    }
}
