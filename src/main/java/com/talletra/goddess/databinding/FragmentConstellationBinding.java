/*
 * Wraps a ConstraintLayout root along with an image, a title TextView and a NoSwipeViewPager found
 * beneath it. bind searches for each child by ID, stops at the first one missing, and throws with
 * that view's resource name. Otherwise it builds the instance. imgHandLayout is the root itself,
 * so it and getRoot refer to the same object.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.ui.live.video.widget.NoSwipeViewPager;

public final class FragmentConstellationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgHand;

  @NonNull
  public final ConstraintLayout imgHandLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NoSwipeViewPager viewPager;

  private FragmentConstellationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgHand, @NonNull ConstraintLayout imgHandLayout,
      @NonNull TextView tvTitle, @NonNull NoSwipeViewPager viewPager) {
    this.rootView = rootView;
    this.imgHand = imgHand;
    this.imgHandLayout = imgHandLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConstellationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that a break leaves it naming the child that was not found.
    // For example, a missing viewPager leaves id at the value set just before that lookup.
    missingId: {
      id = 2131364056;
      ImageView imgHand = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgHand == null) {
        break missingId;
      }

      // This takes the root rather than searching for a child, so it cannot cause a break. It does
      // require the root to be a ConstraintLayout.
      ConstraintLayout imgHandLayout = (ConstraintLayout) rootView;

      id = 2131367358;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = 2131368600;
      NoSwipeViewPager viewPager = (NoSwipeViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentConstellationBinding((ConstraintLayout) rootView, imgHand, imgHandLayout,
          tvTitle, viewPager);
    }
    // This line runs only after a break, and getResourceName turns the failing ID into the name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
