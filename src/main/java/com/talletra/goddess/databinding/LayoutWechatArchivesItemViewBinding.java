/*
 * Exposes its layout root through getRoot as an EasySwipeMenuLayout, so callers receive that type
 * directly rather than a plain View; no child references are kept.
 */
package com.talletra.goddess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talletra.goddess.R;
import com.talletra.goddess.libbase.view.swipemenu.EasySwipeMenuLayout;

public final class LayoutWechatArchivesItemViewBinding implements ViewBinding {
    @NonNull
    private EasySwipeMenuLayout rootView;

    private LayoutWechatArchivesItemViewBinding(@NonNull EasySwipeMenuLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public EasySwipeMenuLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutWechatArchivesItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWechatArchivesItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_wechat_archives_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWechatArchivesItemViewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutWechatArchivesItemViewBinding((EasySwipeMenuLayout) rootView);
    }
}
