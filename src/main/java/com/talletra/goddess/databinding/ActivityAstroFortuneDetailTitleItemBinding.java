/*
 * Holds a ConstraintLayout root for view binding, and getRoot returns the stored rootView field as
 * it is, with no lookups of its own.
 */
package com.talletra.goddess.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityAstroFortuneDetailTitleItemBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
