/*
 * Holds a CoordinatorLayout root for view binding, and getRoot returns the stored rootView field
 * directly, with no view lookups performed.
 */
package com.talletra.goddess.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityAstroNoteListLayoutBinding implements ViewBinding {
    @NonNull
    private CoordinatorLayout rootView;

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
