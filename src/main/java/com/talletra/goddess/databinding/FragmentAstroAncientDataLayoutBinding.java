/*
 * Implements ViewBinding for a layout whose root is a StickyScrollView, returned directly by
 * getRoot from its root field.
 */
package com.talletra.goddess.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talletra.goddess.libbase.view.StickyScrollView;

public final class FragmentAstroAncientDataLayoutBinding implements ViewBinding {
    @NonNull
    private StickyScrollView root;

    @Override
    @NonNull
    public StickyScrollView getRoot() {
        return root;
    }
}
