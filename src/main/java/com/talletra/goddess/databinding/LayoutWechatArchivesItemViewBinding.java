/*
 * Exposes its layout root through getRoot as an EasySwipeMenuLayout, so callers receive that type
 * directly rather than a plain View; no child references are kept.
 */
package com.talletra.goddess.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talletra.goddess.libbase.view.swipemenu.EasySwipeMenuLayout;

public final class LayoutWechatArchivesItemViewBinding implements ViewBinding {
    @NonNull
    private EasySwipeMenuLayout rootView;

    @Override
    @NonNull
    public EasySwipeMenuLayout getRoot() {
        return rootView;
    }

}
