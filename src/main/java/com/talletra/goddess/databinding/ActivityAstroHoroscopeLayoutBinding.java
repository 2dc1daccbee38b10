/*
 * Holds a RelativeLayout root for view binding, and getRoot returns whatever rootView currently
 * holds, with no lookups.
 */
package com.talletra.goddess.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityAstroHoroscopeLayoutBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
