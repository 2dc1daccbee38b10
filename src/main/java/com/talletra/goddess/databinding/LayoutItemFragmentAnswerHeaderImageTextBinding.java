/*
 * Implements ViewBinding for a layout with a LinearLayout root, exposing only that root through
 * getRoot without child lookups.
 */
package com.talletra.goddess.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutItemFragmentAnswerHeaderImageTextBinding implements ViewBinding {
    @NonNull
    private LinearLayout root;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
