/*
 * Implements ViewBinding with a single LinearLayout root returned by getRoot, and has no child
 * view fields and no bind method.
 */
package com.talletra.goddess.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * <p>
 * 档案和微信信息布局绑定
 */
public final class ActivityArchivesAndWechatInfoLayoutBinding implements ViewBinding {

    @NonNull
    private LinearLayout root;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
