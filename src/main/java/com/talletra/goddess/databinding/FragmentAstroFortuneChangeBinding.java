/*
 * Holds typed references for a screen with a title, a RecyclerView and an empty-state image under
 * a ConstraintLayout root. bind looks up the four children by id in order. It stops at the first
 * missing one and throws a NullPointerException naming it; otherwise it passes them to the private
 * constructor. emptyShowLayout is the empty placeholder around the title, which the fragment hides
 * when the list has entries (taken for the root, it hid the list with it).
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAstroFortuneChangeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final ConstraintLayout emptyShowLayout;

    @NonNull
    public final ImageView ivEmpty;

    private FragmentAstroFortuneChangeBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvTitle, @NonNull RecyclerView rv,
            @NonNull ConstraintLayout emptyShowLayout, @NonNull ImageView ivEmpty) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.rv = rv;
        this.emptyShowLayout = emptyShowLayout;
        this.ivEmpty = ivEmpty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be a ConstraintLayout, since it is cast twice.
     */
    @NonNull
    public static FragmentAstroFortuneChangeBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = 2131363378;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = 2131366656;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = com.talletra.goddess.R.id.emptyShowLayout;
            ConstraintLayout emptyShowLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyShowLayout == null) {
                break missingId;
            }

            id = 2131367337;
            ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            // Example: if rv is absent, the error names the id assigned just before its lookup,
            // and ivEmpty is never searched.
            return new FragmentAstroFortuneChangeBinding((ConstraintLayout) rootView, tvTitle, rv,
                    emptyShowLayout, ivEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
