/*
 * Implements ViewBinding for a RelativeLayout root; getRoot returns the private root field and
 * does no other work.
 */
package com.talletra.goddess.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityGoodDetailLayoutBinding implements ViewBinding {


    @NonNull
    private RelativeLayout root;

    @Override
    public @NonNull
    RelativeLayout getRoot() {
        return root;
    }

}
