/*
 * Implements ViewBinding for a LinearLayout-rooted layout; getRoot returns the stored root, and no
 * children are bound.
 */
package com.talletra.goddess.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutItemFragmentAnswerHeaderImageBinding implements ViewBinding {
    @NonNull
    private LinearLayout root;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
