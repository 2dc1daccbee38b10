/*
 * Binds a ConstraintLayout root to a DslTabLayout and a ViewPager found beneath it, and keeps the
 * root as containerLayout as well. bind casts the root first, then resolves the two children, and
 * throws a NullPointerException with the missing child's resource name if either is absent.
 */
package com.talletra.goddess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;

public final class ActivityCommunityPlazaSendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final ViewPager contentPager;

  private ActivityCommunityPlazaSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull DslTabLayout tabLayout,
      @NonNull ViewPager contentPager) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.tabLayout = tabLayout;
    this.contentPager = contentPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityPlazaSendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // even when both children exist.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = 2131367358;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131368635;
      ViewPager contentPager = ViewBindings.findChildViewById(rootView, id);
      if (contentPager == null) {
        break missingId;
      }

      return new ActivityCommunityPlazaSendBinding((ConstraintLayout) rootView, containerLayout,
          tabLayout, contentPager);
    }
    // If the tab layout is missing, the pager is never searched, so only the first absent view is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
