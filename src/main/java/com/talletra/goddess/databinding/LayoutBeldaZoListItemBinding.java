/*
 * Implements ViewBinding for a layout rooted at an EasySwipeMenuLayout, returning that root from
 * getRoot with no child view references.
 */
package com.talletra.goddess.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talletra.goddess.libbase.view.swipemenu.EasySwipeMenuLayout;

public final class LayoutBeldaZoListItemBinding implements ViewBinding {
    @NonNull
    private EasySwipeMenuLayout root;

    @Override
    @NonNull
    public EasySwipeMenuLayout getRoot() {
        return root;
    }
}
