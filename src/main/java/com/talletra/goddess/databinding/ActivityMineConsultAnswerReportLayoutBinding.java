/*
 * Binds a screen whose root is a LinearLayout, exposing a FrameLayout, an ImageView, a
 * CommonTabLayout and the root again as contentLayout. bind looks up the three children by ID in
 * order, casts the root, and calls the private constructor. If a child is missing, it throws and
 * names the first missing ID.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.libbase.view.tablayout.CommonTabLayout;
import com.google.android.material.R;

public final class ActivityMineConsultAnswerReportLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CommonTabLayout tabLayout;

  private ActivityMineConsultAnswerReportLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageView,
      @NonNull LinearLayout contentLayout, @NonNull CommonTabLayout tabLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineConsultAnswerReportLayoutBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, so a missing view can be named in the error
    int id;
    missingId: {
      // This ID comes from the Material library's R class rather than a bare number, so the
      // FrameLayout must carry that library ID in the layout.
      id = R.id.container;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131364056;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root doubles as contentLayout. A root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view exception.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = 2131367358;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new ActivityMineConsultAnswerReportLayoutBinding((LinearLayout) rootView, frameLayout,
          imageView, contentLayout, tabLayout);
    }
    // Reached only through a break, so id is the first lookup that returned null, turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
