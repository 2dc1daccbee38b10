/*
 * Serves a LinearLayout as the ViewBinding root, which getRoot returns directly from the private
 * root field.
 */
package com.talletra.goddess.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityGoodAddressListItemBinding implements ViewBinding {
    @NonNull
    private LinearLayout root;

    @Override
    public @NonNull
    LinearLayout getRoot() {
        return root;
    }
}
