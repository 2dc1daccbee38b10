/*
 * Implements ViewBinding around a LinearLayout root, exposing it only through getRoot and holding
 * no other views.
 */
package com.talletra.goddess.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 活动AlsoaskHeader布局文件绑定
 */
public final class ActivityAlsoaskHeaderBinding implements ViewBinding {

    @NonNull
    private LinearLayout root;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
