/*
 * Exposes a CoordinatorLayout as the root view through the ViewBinding interface; getRoot returns
 * the stored root field unchanged.
 */
package com.talletra.goddess.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityGoddessVideoVerticalLayoutBinding implements ViewBinding {
    @NonNull
    private CoordinatorLayout root;


    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
