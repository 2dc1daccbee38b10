/*
 * Binds a ConstraintLayout-rooted layout that holds two RecyclerViews, two TextViews and a
 * LinearLayout to public final fields. bind looks up five children by id, reuses the root as
 * contentLayout, and constructs the binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing resource.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAstroFortuneDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout listLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RecyclerView firstRecyclerView;

    @NonNull
    public final RecyclerView secondRecyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descriptionText;


    private ActivityAstroFortuneDetailBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout listLayout,
                                              @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView firstRecyclerView,
                                              @NonNull RecyclerView secondRecyclerView, @NonNull TextView titleText,
                                              @NonNull TextView descriptionText) {
        this.rootView = rootView;
        this.listLayout = listLayout;
        this.contentLayout = contentLayout;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAstroFortuneDetailBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before every search, so a break out of this labelled block carries the
        // failing id to the error message; the order of lookups decides which missing view is
        // reported.
        missingId: {
            id = 2131365516;
            LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
            if (listLayout == null) {
                break missingId;
            }

            // contentLayout is not searched for: it is the root cast to ConstraintLayout, so it
            // equals getRoot, and a root of any other type throws ClassCastException here.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = 2131366870;
            RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (firstRecyclerView == null) {
                break missingId;
            }

            id = 2131366889;
            RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (secondRecyclerView == null) {
                break missingId;
            }

            id = 2131368101;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131368143;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            // Reached only when all five lookups returned views; the root is cast again for the
            // private rootView field.
            return new ActivityAstroFortuneDetailBinding((ConstraintLayout) rootView, listLayout, contentLayout,
                    firstRecyclerView, secondRecyclerView, titleText, descriptionText);
        }
        // For instance, if secondRecyclerView is missing, the break leaves id at 2131366889, and
        // that id's resource name becomes part of the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
