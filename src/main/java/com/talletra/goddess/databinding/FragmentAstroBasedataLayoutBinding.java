/*
 * Gives view-binding access to a layout rooted in a StickyScrollView; getRoot returns the private
 * root field unchanged.
 */
package com.talletra.goddess.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talletra.goddess.libbase.view.StickyScrollView;

public final class FragmentAstroBasedataLayoutBinding implements ViewBinding {
    @NonNull
    private StickyScrollView root;

    @Override
    @NonNull
    public StickyScrollView getRoot() {
        return root;
    }
}
