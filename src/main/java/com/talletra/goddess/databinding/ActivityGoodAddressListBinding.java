/*
 * Implements ViewBinding with a LinearLayout root; getRoot hands back the stored root field as it
 * is.
 */
package com.talletra.goddess.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityGoodAddressListBinding implements ViewBinding {

    @NonNull
    private LinearLayout root;

    @Override
    public @NonNull
    LinearLayout getRoot() {
        return root;
    }

}
