/*
 * Builds a view binding for a FrameLayout screen holding an image, a tab strip and a ViewPager2.
 * The static bind method looks up each required child by ID in a fixed order. It stops at the
 * first one missing and throws with that ID's resource name. Otherwise it passes the found views
 * to the private constructor, which only stores them.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class ActivityAstrologicalCalendarLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final ImageView imageView;

  /**
   * This is the same object as rootView, because bind casts the root itself into this field rather
   * than looking it up.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 pager;
  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
  private ActivityAstrologicalCalendarLayoutBinding ( 
      @NonNull FrameLayout rootView,
      @NonNull ImageView imageView,
      @NonNull FrameLayout container,
      @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.container = container;
    this.tabLayout = tabLayout;
    this.pager = pager;
  }

  @NonNull
  public static ActivityAstrologicalCalendarLayoutBinding  bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the ID just tried, so the exception
    // names that view. For example, if the tab strip is absent, the pager is never searched and
    // its name is not reported.
    missingId: {
      id = 2131364056;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      FrameLayout container = (FrameLayout) rootView;
      id = 2131367358;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = 2131368635;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }
      return new ActivityAstrologicalCalendarLayoutBinding((FrameLayout) rootView, imageView, container, tabLayout, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
