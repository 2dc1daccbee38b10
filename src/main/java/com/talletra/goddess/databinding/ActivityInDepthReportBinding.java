/*
 * View binding of activity_in_depth_report: the back icon, the content column under the status
 * bar, and the tab bar with the pager it drives (InDepthReportActivity).
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.talletra.goddess.R;

/**
 * Offers bind only. Callers inflate activity_in_depth_report themselves and pass its root here.
 */
public final class ActivityInDepthReportBinding implements ViewBinding {
    /**
     * bind casts the given view to FrameLayout, so another root class throws ClassCastException
     * after all four lookups pass.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView iconBack;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Tab bar from the com.angcyo.tablayout library, kept beside the ViewPager2 it is used with.
     */
    @NonNull
    public final DslTabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPage2;

    private ActivityInDepthReportBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconBack,
            @NonNull LinearLayout contentLayout, @NonNull DslTabLayout tabLayout,
            @NonNull ViewPager2 viewPage2) {
        this.rootView = rootView;
        this.iconBack = iconBack;
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
        this.viewPage2 = viewPage2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInDepthReportBinding bind(@NonNull View rootView) {
        // The order of ids fixes the index each view takes, and the return casts views[0] to
        // views[3] in that same order. Moving an id means moving its cast too.
        int[] ids = {R.id.iconBack, R.id.contentLayout, R.id.tabLayout, R.id.viewPage2};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // The loop stops at the first absent view. For example, if only tabLayout is missing,
            // i reaches 2 and throws, and viewPage2 is never searched.
            if (views[i] == null) {
                // getResourceName yields the name in package:type/entry form, so the message says
                // which id was missing.
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // A view of the wrong class under one of these ids throws ClassCastException here, after
        // the null checks.
        return new ActivityInDepthReportBinding((FrameLayout) rootView, (ImageView) views[0],
                (LinearLayout) views[1], (DslTabLayout) views[2], (ViewPager2) views[3]);
    }
}
