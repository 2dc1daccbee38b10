/*
 * Binds a ConstraintLayout-rooted layout to nine public view fields plus the private root. bind
 * looks up eight children by resource id in a fixed order, takes bottomLayout from the root
 * itself, and passes all the views to the private constructor, which only stores them. Any null
 * lookup ends binding with a NullPointerException that names the first missing id.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.libbase.view.tablayout.CommonTabLayout;
import com.google.android.material.R;

public final class ActivityAstroFortuneChangeHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout containerLayout;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final CommonTabLayout tabLayout;


    /**
     * Being private, the constructor is used only by bind, so every view it receives has already
     * passed the null check.
     */
    private ActivityAstroFortuneChangeHomeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout containerLayout,
                                                  @NonNull Button actionButton, @NonNull ImageView iconView,
                                                  @NonNull ConstraintLayout contentLayout, @NonNull ImageView leftIcon,
                                                  @NonNull LinearLayout infoLayout, @NonNull ImageView rightIcon,
                                                  @NonNull ConstraintLayout bottomLayout, @NonNull CommonTabLayout tabLayout) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.leftIcon = leftIcon;
        this.infoLayout = infoLayout;
        this.rightIcon = rightIcon;
        this.bottomLayout = bottomLayout;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // This is the same instance as bottomLayout, since bind passes the root for both.
        return rootView;
    }

    @NonNull
    public static ActivityAstroFortuneChangeHomeBinding bind(@NonNull View rootView) {
        int id;
        // The target id goes into id before each search, so a break out of this block leaves id
        // pointing at the view that failed; later views are not searched once one is missing.
        missingId: {
            id = 2131363745;
            FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = 2131363776;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = 2131363777;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = 2131363874;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131364056;
            ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            // This id is the material library's R.id.layout constant rather than a literal;
            // findChildViewById treats it like any other id.
            id = R.id.layout;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = 2131366698;
            ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            // bottomLayout is the root cast to ConstraintLayout, so it and getRoot return the same
            // object; a root of another type throws ClassCastException here, before tabLayout is
            // looked up.
            ConstraintLayout bottomLayout = (ConstraintLayout) rootView;

            id = 2131367358;
            CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            return new ActivityAstroFortuneChangeHomeBinding((ConstraintLayout) rootView, containerLayout, actionButton,
                    iconView, contentLayout, leftIcon, infoLayout, rightIcon, bottomLayout, tabLayout);
        }
        // Reached only through a break; for example, if iconView is absent, id is 2131363777, and
        // its package:type/entry name from getResourceName ends up in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
