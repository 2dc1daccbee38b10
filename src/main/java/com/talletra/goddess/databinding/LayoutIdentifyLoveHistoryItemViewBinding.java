/*
 * Implements ViewBinding for a layout rooted at an EasySwipeMenuLayout; getRoot returns the stored
 * root, and no child views are tracked.
 */
package com.talletra.goddess.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talletra.goddess.libbase.view.swipemenu.EasySwipeMenuLayout;

public final class LayoutIdentifyLoveHistoryItemViewBinding implements ViewBinding {
    @NonNull
    private EasySwipeMenuLayout root;

    @Override
    @NonNull
    public EasySwipeMenuLayout getRoot() {
        return root;
    }
}
