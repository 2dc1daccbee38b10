/*
 * Implements ViewBinding for a StickyScrollView-rooted layout; getRoot returns the stored root
 * field, and no child views are exposed.
 */
package com.talletra.goddess.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talletra.goddess.libbase.view.StickyScrollView;

public final class FragmentAstroStructureDataLayoutBinding implements ViewBinding {
    @NonNull
    private StickyScrollView root;

    @Override
    @NonNull
    public StickyScrollView getRoot() {
        return root;
    }
}
