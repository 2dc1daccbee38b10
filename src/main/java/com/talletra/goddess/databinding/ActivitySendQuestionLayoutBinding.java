/*
 * Binds a LinearLayout root and 33 required child views of the send-question screen into one
 * object whose public fields give typed access to them. The static bind method looks up each child
 * by resource id in a fixed order and passes them all to the private constructor, so no instance
 * exists with a missing view. The first id that cannot be found stops the lookups and becomes the
 * NullPointerException message. The bottomLayout field is the root view itself, not a separate
 * child.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.libbase.view.switchbutton.CustomTextSwitchButton;
import com.talletra.goddess.libbase.view.tablayout.CommonTabLayout;
import com.talletra.goddess.model_bean.R;

public final class ActivitySendQuestionLayoutBinding implements ViewBinding {
    /**
     * Holds the rootView given to bind, cast to LinearLayout, and is what getRoot returns.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final CustomTextSwitchButton switchButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View headerDivider;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final FrameLayout imageContainer;

    @NonNull
    public final GlideImageView glideImage;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final View separatorView;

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

    @NonNull
    public final TextView labelSix;

    @NonNull
    public final TextView labelSeven;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final TextView labelEight;

    @NonNull
    public final ImageView actionIcon;

    @NonNull
    public final CustomTextSwitchButton secondSwitchButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RelativeLayout relativeContainer;

    @NonNull
    public final CommonTabLayout tabLayout;

    @NonNull
    public final TextView hintText;

    /**
     * Refers to the same object as rootLayout, because bind fills it by casting rootView rather
     * than by a child lookup.
     */
    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final androidx.constraintlayout.widget.Group groupView;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final ConstraintLayout submitLayout;

    /**
     * Private, so bind is the only way to get an instance, and only once every view was found.
     * Arguments are matched by position. Many neighbouring parameters share a type (eight TextView
     * labels in a row), so swapping two of them in a call still compiles and silently binds the
     * wrong views.
     */
    private ActivitySendQuestionLayoutBinding(@NonNull LinearLayout rootLayout,
            @NonNull CustomTextSwitchButton switchButton, @NonNull TextView titleText, @NonNull View headerDivider,
            @NonNull ComposeView composeView, @NonNull ImageView iconImage, @NonNull FrameLayout imageContainer,
            @NonNull GlideImageView glideImage, @NonNull View topDivider, @NonNull View bottomDivider,
            @NonNull View separatorView, @NonNull TextView labelOne, @NonNull TextView labelTwo,
            @NonNull TextView labelThree, @NonNull TextView labelFour, @NonNull TextView labelFive,
            @NonNull TextView labelSix, @NonNull TextView labelSeven, @NonNull RecyclerView recyclerList,
            @NonNull TextView labelEight, @NonNull ImageView actionIcon,
            @NonNull CustomTextSwitchButton secondSwitchButton, @NonNull ConstraintLayout contentLayout,
            @NonNull RelativeLayout relativeContainer, @NonNull CommonTabLayout tabLayout, @NonNull TextView hintText,
            @NonNull LinearLayout bottomLayout, @NonNull TextView noteText, @NonNull ImageView arrowIcon,
            @NonNull TextView tipText, @NonNull Group groupView, @NonNull ConstraintLayout footerLayout,
            @NonNull TextView priceText, @NonNull ConstraintLayout submitLayout) {
        this.rootLayout = rootLayout;
        this.switchButton = switchButton;
        this.titleText = titleText;
        this.headerDivider = headerDivider;
        this.composeView = composeView;
        this.iconImage = iconImage;
        this.imageContainer = imageContainer;
        this.glideImage = glideImage;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.separatorView = separatorView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.recyclerList = recyclerList;
        this.labelEight = labelEight;
        this.actionIcon = actionIcon;
        this.secondSwitchButton = secondSwitchButton;
        this.contentLayout = contentLayout;
        this.relativeContainer = relativeContainer;
        this.tabLayout = tabLayout;
        this.hintText = hintText;
        this.bottomLayout = bottomLayout;
        this.noteText = noteText;
        this.arrowIcon = arrowIcon;
        this.tipText = tipText;
        this.groupView = groupView;
        this.footerLayout = footerLayout;
        this.priceText = priceText;
        this.submitLayout = submitLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Looks up every child under rootView in a fixed order and returns a binding holding them all;
     * it never returns null. Each lookup first stores its resource id in id, then breaks out of
     * the labelled block on null, so the exception names exactly the view that was absent. A view
     * found with the wrong class fails with ClassCastException at the assignment instead, because
     * the generic lookup result is cast to the declared local type.
     */
    @NonNull
    public static ActivitySendQuestionLayoutBinding bind(@NonNull View rootView) {
        // On a missing child, id holds the resource that could not be found
        int id;
        // Breaking out of this block skips the return and falls through to the code that builds
        // the error message; reaching the end of the block normally never happens.
        missingId: {
            // Lookup order matters only for error reporting: if several views are missing, only
            // the first in this sequence is named.
            id = 2131362045;
            // Returns null when no descendant of rootView carries this id, which triggers the
            // break below with id still set to the switch's resource id.
            CustomTextSwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
            if (switchButton == null) {
                break missingId;
            }

            id = 2131362635;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            // Worked case: if this lookup is null, id is left at 2131362635, so the thrown message
            // carries the resource name for that id, and none of the later views is checked.
            if (titleText == null) {
                break missingId;
            }

            id = 2131362807;
            View headerDivider = ViewBindings.findChildViewById(rootView, id);
            if (headerDivider == null) {
                break missingId;
            }

            id = 2131362880;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            id = 2131363342;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = 2131363746;
            FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
            if (imageContainer == null) {
                break missingId;
            }

            // Unlike most ids here, this one is read from a resource class field; the lookup and
            // null check behave the same as for literal ids.
            id = R.id.img;
            GlideImageView glideImage = ViewBindings.findChildViewById(rootView, id);
            if (glideImage == null) {
                break missingId;
            }

            id = R.id.line;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            // Read from butterknife.R rather than from a literal or the model_bean R class; the
            // null check and break work the same as for every other view.
            id = butterknife.R.id.line1;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = 2131365350;
            View separatorView = ViewBindings.findChildViewById(rootView, id);
            if (separatorView == null) {
                break missingId;
            }

            id = 2131366488;
            TextView labelOne = ViewBindings.findChildViewById(rootView, id);
            if (labelOne == null) {
                break missingId;
            }

            id = 2131366489;
            TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }

            id = 2131366490;
            TextView labelThree = ViewBindings.findChildViewById(rootView, id);
            if (labelThree == null) {
                break missingId;
            }

            id = 2131366491;
            TextView labelFour = ViewBindings.findChildViewById(rootView, id);
            if (labelFour == null) {
                break missingId;
            }

            id = 2131366496;
            TextView labelFive = ViewBindings.findChildViewById(rootView, id);
            if (labelFive == null) {
                break missingId;
            }

            id = 2131366497;
            TextView labelSix = ViewBindings.findChildViewById(rootView, id);
            if (labelSix == null) {
                break missingId;
            }

            id = 2131366498;
            TextView labelSeven = ViewBindings.findChildViewById(rootView, id);
            if (labelSeven == null) {
                break missingId;
            }

            id = 2131366652;
            RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
            if (recyclerList == null) {
                break missingId;
            }

            id = 2131366797;
            TextView labelEight = ViewBindings.findChildViewById(rootView, id);
            if (labelEight == null) {
                break missingId;
            }

            id = 2131366798;
            ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
            if (actionIcon == null) {
                break missingId;
            }

            id = 2131366801;
            CustomTextSwitchButton secondSwitchButton = ViewBindings.findChildViewById(rootView, id);
            if (secondSwitchButton == null) {
                break missingId;
            }

            id = 2131366802;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131366803;
            RelativeLayout relativeContainer = ViewBindings.findChildViewById(rootView, id);
            if (relativeContainer == null) {
                break missingId;
            }

            id = 2131366804;
            CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = 2131366805;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            // Taken straight from rootView by cast, with no lookup or null check, so it can never
            // cause the missing-view exception. A root that is not a LinearLayout throws
            // ClassCastException here, which happens even when every child lookup before this
            // point succeeded.
            LinearLayout bottomLayout = (LinearLayout) rootView;

            id = 2131366991;
            TextView noteText = ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) {
                break missingId;
            }

            id = 2131367796;
            ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
                break missingId;
            }

            id = 2131367804;
            TextView tipText = ViewBindings.findChildViewById(rootView, id);
            if (tipText == null) {
                break missingId;
            }

            id = 2131367805;
            Group groupView = ViewBindings.findChildViewById(rootView, id);
            if (groupView == null) {
                break missingId;
            }

            id = 2131367806;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = 2131367807;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = 2131367848;
            ConstraintLayout submitLayout = ViewBindings.findChildViewById(rootView, id);
            if (submitLayout == null) {
                break missingId;
            }

            // Reached only when all 32 lookups returned non-null. The root is cast again for the
            // first argument, so rootLayout and bottomLayout hold the same object.
            return new ActivitySendQuestionLayoutBinding((LinearLayout) rootView, switchButton, titleText, headerDivider, composeView, iconImage, imageContainer, glideImage, topDivider, bottomDivider, separatorView, labelOne, labelTwo, labelThree, labelFour, labelFive, labelSix, labelSeven, recyclerList, labelEight, actionIcon, secondSwitchButton, contentLayout, relativeContainer, tabLayout, hintText, bottomLayout, noteText, arrowIcon, tipText, groupView, footerLayout, priceText, submitLayout);
        }
        // Only runs after a break, so id holds the failed lookup's id. getResourceName turns it
        // into a package:type/entry name and throws Resources.NotFoundException instead if the id
        // is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown, not an IllegalStateException, so callers that catch by
        // type must catch NullPointerException to handle a layout that lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
