/*
 * Declares the outer share layout binding as four child-layout bindings, one per included share
 * card. They are held as public final fields, which the subclass supplies when it constructs the
 * binding.
 */
package com.talletra.goddess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFortuneShareLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FragmentFortuneShareChildLayout1Binding childLayout1;
    @NonNull
    public final FragmentFortuneShareChildLayout2Binding childLayout2;
    @NonNull
    public final FragmentFortuneShareChildLayout3Binding childLayout3;
    @NonNull
    public final FragmentFortuneShareChildLayout4Binding childLayout4;

    /**
     * The caller passes in child bindings that are already built. They are kept as given and, per
     * the field annotations, must not be null.
     */
    protected FragmentFortuneShareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,FragmentFortuneShareChildLayout1Binding childLayout1, FragmentFortuneShareChildLayout2Binding childLayout2, FragmentFortuneShareChildLayout3Binding childLayout3, FragmentFortuneShareChildLayout4Binding childLayout4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.childLayout1 = childLayout1;
        this.childLayout2 = childLayout2;
        this.childLayout3 = childLayout3;
        this.childLayout4 = childLayout4;
    }
}
