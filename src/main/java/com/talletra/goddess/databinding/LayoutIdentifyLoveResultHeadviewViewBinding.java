/*
 * Implements ViewBinding for a RelativeLayout-rooted layout; only the root is kept, and getRoot
 * returns it as stored.
 */
package com.talletra.goddess.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutIdentifyLoveResultHeadviewViewBinding implements ViewBinding {
    @NonNull
    private RelativeLayout root;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }
}
