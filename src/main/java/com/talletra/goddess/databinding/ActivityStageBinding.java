/*
 * Binds a CoordinatorLayout root with its app bar, collapsing toolbar, header, list and text and
 * image views into one object of typed public fields. The static bind method finds each child by
 * id in a fixed order and hands all of them to the private constructor, so every field is non-null
 * once an instance exists. The first child not found ends the lookups, and a NullPointerException
 * carrying that child's resource name is thrown. The mainLayout field is the root view itself.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.model_bean.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityStageBinding implements ViewBinding {
    /**
     * Holds rootView cast to CoordinatorLayout and is returned by getRoot; it is the same object
     * as mainLayout.
     */
    @NonNull
    private final CoordinatorLayout rootLayout;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final RelativeLayout headerLayout;

    /**
     * Set by casting rootView in bind, not by a lookup, so it always equals rootLayout.
     */
    @NonNull
    public final CoordinatorLayout mainLayout;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelFour;

    @NonNull
    public final TextView labelFive;

    /**
     * Only bind calls this private constructor. Arguments are assigned by position, and the run of
     * five TextView labels at the end means a reordered call would compile and bind the wrong
     * views.
     */
    private ActivityStageBinding(@NonNull CoordinatorLayout rootLayout, @NonNull AppBarLayout appBar,
            @NonNull Toolbar toolbar, @NonNull ConstraintLayout contentLayout,
            @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageButton backButton,
            @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull ImageView avatarImage,
            @NonNull ImageView coverImage, @NonNull RelativeLayout headerLayout,
            @NonNull CoordinatorLayout mainLayout, @NonNull RecyclerView listView, @NonNull TextView labelOne,
            @NonNull TextView labelTwo, @NonNull TextView labelThree, @NonNull TextView labelFour,
            @NonNull TextView labelFive) {
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.backButton = backButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.headerLayout = headerLayout;
        this.mainLayout = mainLayout;
        this.listView = listView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }

    /**
     * Looks up seventeen children under rootView, breaking out of the labelled block on the first
     * null, and returns a fully populated binding; it never returns null. Before each lookup id is
     * updated, so a break leaves the failing id behind for the error message. A child of the wrong
     * class causes ClassCastException at its assignment, not the missing-view exception.
     */
    @NonNull
    public static ActivityStageBinding bind(@NonNull View rootView) {
        // On a missing child, id holds the resource that could not be found
        int id;
        // A break from this block skips the return below and reaches the error path; the block
        // never finishes normally.
        missingId: {
            // The order of these lookups decides which view is named when several are missing:
            // only the first absent one is reported.
            id = 2131362050;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = 2131362326;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = 2131362749;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131362822;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = 2131364056;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = 2131364065;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131364066;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = 2131364412;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = 2131364523;
            ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = 2131366844;
            RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            // Taken by casting rootView, with no lookup and no null check, so it cannot trigger
            // the missing-view exception. A root that is not a CoordinatorLayout throws
            // ClassCastException even if every earlier lookup succeeded.
            CoordinatorLayout mainLayout = (CoordinatorLayout) rootView;

            id = 2131366871;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = 2131368010;
            TextView labelOne = ViewBindings.findChildViewById(rootView, id);
            if (labelOne == null) {
                break missingId;
            }

            id = 2131368039;
            TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }

            id = 2131368040;
            TextView labelThree = ViewBindings.findChildViewById(rootView, id);
            if (labelThree == null) {
                break missingId;
            }

            id = 2131368208;
            TextView labelFour = ViewBindings.findChildViewById(rootView, id);
            if (labelFour == null) {
                break missingId;
            }

            // This id comes from the model_bean R class instead of a literal; the null check and
            // break work as for the others.
            id = R.id.tvTitle;
            TextView labelFive = ViewBindings.findChildViewById(rootView, id);
            if (labelFive == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups returned non-null. rootView is cast again
            // for rootLayout, so it and mainLayout hold one object.
            return new ActivityStageBinding((CoordinatorLayout) rootView, appBar, toolbar, contentLayout, collapsingToolbar, backButton, titleText, subtitleText, avatarImage, coverImage, headerLayout, mainLayout, listView, labelOne, labelTwo, labelThree, labelFour, labelFive);
        }
        // Resolves the failed id to its resource name; getResourceName throws
        // Resources.NotFoundException if the id is unknown, in which case that exception escapes
        // instead of the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
