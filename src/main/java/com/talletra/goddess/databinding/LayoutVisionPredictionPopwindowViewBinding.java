/*
 * Provides the ViewBinding root accessor for a RelativeLayout-rooted layout and nothing else;
 * getRoot returns the rootView field directly.
 */
package com.talletra.goddess.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutVisionPredictionPopwindowViewBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
