/*
 * Binds an already inflated layout whose root is a ConstraintLayout by looking up child views by
 * id and holding them in final fields. The static bind method checks each required view in turn.
 * It either returns a complete binding or throws with the resource name of the first missing id,
 * so a binding never exists with a null looked-up view. getRoot returns the root given to the
 * constructor.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import win.regin.view.widget.ExpandButtonLayout;

public final class ActivityConstellationDiscussDetailsLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ExpandButtonLayout expandButton;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final ConstraintLayout listContainer;

    @NonNull
    public final RecyclerView commentList;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final View dividerView;

    /**
     * Private, so bind is the only way to build one, which guarantees every view was found first.
     */
    private ActivityConstellationDiscussDetailsLayoutBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout headerLayout, @NonNull ExpandButtonLayout expandButton,
            @NonNull LinearLayout bottomBar, @NonNull ConstraintLayout listContainer,
            @NonNull RecyclerView commentList, @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull TextView titleText, @NonNull TextView countText, @NonNull View dividerView) {
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.expandButton = expandButton;
        this.bottomBar = bottomBar;
        this.listContainer = listContainer;
        this.commentList = commentList;
        this.swipeRefresh = swipeRefresh;
        this.titleText = titleText;
        this.countText = countText;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Each lookup stores its id in the shared variable before searching, so a break out of the
     * labeled block leaves that id set for the error message. Lookups run in declaration order;
     * for example, if both the expand button and the title are missing, only the expand button's
     * id is reported.
     */
    @NonNull
    public static ActivityConstellationDiscussDetailsLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = 2131362746;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = 2131363474;
            ExpandButtonLayout expandButton = ViewBindings.findChildViewById(rootView, id);
            if (expandButton == null) {
                break missingId;
            }

            id = 2131365468;
            LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            // Not looked up: the root view itself is cast to ConstraintLayout, so listContainer
            // and the root field are the same object. A root of another class throws
            // ClassCastException here, before the remaining lookups run.
            ConstraintLayout listContainer = (ConstraintLayout) rootView;

            id = 2131366871;
            RecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
            if (commentList == null) {
                break missingId;
            }

            id = 2131367338;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = 2131368006;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131368209;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = 2131368590;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            return new ActivityConstellationDiscussDetailsLayoutBinding((ConstraintLayout) rootView,
                    headerLayout, expandButton, bottomBar, listContainer, commentList,
                    swipeRefresh, titleText, countText, dividerView);
        }
        // Only reached after a break. getResourceName turns the numeric id into its resource name,
        // and the failure is reported as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
