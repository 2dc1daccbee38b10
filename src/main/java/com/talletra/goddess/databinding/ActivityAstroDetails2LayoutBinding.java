/*
 * Binds an inflated ConstraintLayout tree to typed fields. The static bind method looks up four
 * child views by resource id, reuses the root as titleLayout, and passes everything to the private
 * constructor, which only stores the references. Callers then reach the children through public
 * final fields and the root through getRoot. A missing child stops binding with an exception that
 * names the absent resource.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.ui.live.video.widget.NoSwipeViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityAstroDetails2LayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ConstraintLayout titleLayout;

    @NonNull
    public final SlidingTabLayout slidingTabs;

    @NonNull
    public final NoSwipeViewPager viewPager;


    private ActivityAstroDetails2LayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout,
                                               @NonNull ImageButton backButton, @NonNull ConstraintLayout titleLayout,
                                               @NonNull SlidingTabLayout slidingTabs, @NonNull NoSwipeViewPager viewPager) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.backButton = backButton;
        this.titleLayout = titleLayout;
        this.slidingTabs = slidingTabs;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAstroDetails2LayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its target id into id before searching, so breaking out of this
        // labelled block leaves id holding the first view that was not found; lookups run in this
        // order and only the first miss is reported.
        missingId: {
            id = 2131363874;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131364056;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            // titleLayout is not looked up: it is the root itself, so it and getRoot return the
            // same object, and a root of another type throws ClassCastException here.
            ConstraintLayout titleLayout = (ConstraintLayout) rootView;

            id = 2131367358;
            SlidingTabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
            if (slidingTabs == null) {
                break missingId;
            }

            id = 2131368600;
            NoSwipeViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityAstroDetails2LayoutBinding((ConstraintLayout) rootView, contentLayout, backButton,
                    titleLayout, slidingTabs, viewPager);
        }
        // Reached only through a break; for example, if backButton is absent, id is 2131364056 and
        // getResourceName turns it into a package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
