/*
 * Wraps a RelativeLayout so it can be returned as a binding's root view through the ViewBinding
 * interface; it holds no child views.
 */
package com.talletra.goddess.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityCompositeAstrolabeResultLayoutBinding implements ViewBinding {
    @NonNull
    private RelativeLayout root;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }
}
