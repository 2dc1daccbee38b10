/*
 * Binds a FrameLayout-rooted layout to sixteen typed view fields. The static bind method walks
 * fifteen resource ids in a fixed order, fetches each child with ViewBindings.findChildViewById,
 * and reuses the root itself for mainFrame. Once every view is found, it hands them all to the
 * private constructor, which only stores them. The fields are final, so a binding reflects the
 * tree as it was when bound. If any lookup returns null, binding aborts with a
 * NullPointerException that names the missing resource.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.libbase.view.tablayout.CommonTabLayout;
import com.google.android.material.R;

public final class ActivityAstroFortuneChangeHome2Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout containerLayout;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final Button refreshButton;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final FrameLayout mainFrame;

    @NonNull
    public final CommonTabLayout tabLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView descriptionText;


    /**
     * Because the constructor is private, it is reached only through bind, which has already
     * checked each view for null, so no argument is validated here.
     */
    private ActivityAstroFortuneChangeHome2Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout containerLayout,
                                                   @NonNull ConstraintLayout headerLayout, @NonNull Button actionButton,
                                                   @NonNull ImageView iconView, @NonNull ConstraintLayout contentLayout,
                                                   @NonNull ImageView leftIcon, @NonNull ImageView rightIcon,
                                                   @NonNull ImageView shareIcon, @NonNull LinearLayout infoLayout,
                                                   @NonNull Button refreshButton, @NonNull ImageView closeIcon,
                                                   @NonNull FrameLayout mainFrame, @NonNull CommonTabLayout tabLayout,
                                                   @NonNull TextView titleText, @NonNull TextView subtitleText,
                                                   @NonNull TextView descriptionText) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.headerLayout = headerLayout;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.shareIcon = shareIcon;
        this.infoLayout = infoLayout;
        this.refreshButton = refreshButton;
        this.closeIcon = closeIcon;
        this.mainFrame = mainFrame;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same FrameLayout instance that mainFrame holds, because bind passes the root
        // for both.
        return rootView;
    }

    @NonNull
    public static ActivityAstroFortuneChangeHome2Binding bind(@NonNull View rootView) {
        int id;
        // The labelled block acts as an early exit: every step writes the id it is about to search
        // for into id, so a break leaves id naming the first view that is missing. Lookups run top
        // to bottom, so if both headerLayout and closeIcon are absent, only headerLayout's id is
        // reported.
        missingId: {
            // The ids mix constants from the material library's R class (container, layout) and
            // the model_bean module's R class (loading) with literal numbers; findChildViewById
            // treats all of them the same way.
            id = R.id.container;
            FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = 2131362974;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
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

            id = 2131364396;
            ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            id = 2131364397;
            ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
            if (shareIcon == null) {
                break missingId;
            }

            id = R.id.layout;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = com.talletra.goddess.model_bean.R.id.loading;
            Button refreshButton = ViewBindings.findChildViewById(rootView, id);
            if (refreshButton == null) {
                break missingId;
            }

            id = 2131366698;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            // mainFrame is the root cast to FrameLayout rather than a child lookup, so it shares
            // one object with getRoot; a root of another type fails here with ClassCastException,
            // before the remaining lookups run.
            FrameLayout mainFrame = (FrameLayout) rootView;

            id = 2131367358;
            CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = 2131367970;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131367971;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = 2131368137;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            // Reaching this line means all fifteen lookups returned views; the root is cast again
            // for the private rootView field.
            return new ActivityAstroFortuneChangeHome2Binding((FrameLayout) rootView, containerLayout, headerLayout,
                    actionButton, iconView, contentLayout, leftIcon, rightIcon, shareIcon, infoLayout, refreshButton,
                    closeIcon, mainFrame, tabLayout, titleText, subtitleText, descriptionText);
        }
        // Only a break reaches this line, so id is always set. For example, a missing titleText
        // leaves id at 2131367970, and getResourceName converts it to the package:type/entry form
        // that the NullPointerException carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
