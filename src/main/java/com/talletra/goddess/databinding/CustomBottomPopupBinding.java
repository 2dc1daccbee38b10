/*
 * Holds typed references to a bottom popup rooted in a ConstraintLayout. It holds three Groups, a
 * nested option-number binding, two images, a linear layout, a SlidingTabLayout, an inner
 * ConstraintLayout, a title, a divider and a NoSwipeViewPager. bind resolves each child by id
 * under the root in a fixed order and stops at the first one missing, which it reports in a
 * NullPointerException. Otherwise it passes every view to the private constructor. The nested
 * layout is built as its own LayoutLiveOptionNumberBinding, so callers reach its children through
 * optionNumberLayout.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.ui.live.video.widget.NoSwipeViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public final class CustomBottomPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final Group group3;

  /**
   * A whole binding rather than a view: its getRoot is the included layout's root view.
   */
  @NonNull
  public final LayoutLiveOptionNumberBinding optionNumberLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Always the same object as rootView, because bind casts the root into it instead of looking it
   * up.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final NoSwipeViewPager viewPager;

  /**
   * Only bind calls this, after every lookup has succeeded, so all fields are non-null.
   */
  private CustomBottomPopupBinding(@NonNull ConstraintLayout rootView, @NonNull Group group1,
      @NonNull Group group2, @NonNull Group group3,
      @NonNull LayoutLiveOptionNumberBinding optionNumberLayout, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull LinearLayout linearLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull SlidingTabLayout tabLayout,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView titleText, @NonNull View divider,
      @NonNull NoSwipeViewPager viewPager) {
    this.rootView = rootView;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.optionNumberLayout = optionNumberLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.linearLayout = linearLayout;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.divider = divider;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a ConstraintLayout, because both casts below throw ClassCastException
   * otherwise. id keeps the last id tried, so the error names the first view that could not be
   * found.
   */
  @NonNull
  public static CustomBottomPopupBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, reported below when it is missing.
    int id;
    missingId: {
      id = 2131363846;
      Group group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = 2131363853;
      Group group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = 2131363854;
      Group group3 = ViewBindings.findChildViewById(rootView, id);
      if (group3 == null) {
        break missingId;
      }

      id = 2131364227;
      // Found as a plain View because its children are bound separately in the next step.
      View optionNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionNumberLayout == null) {
        break missingId;
      }
      // Built from the found view before the remaining lookups run, so any failure inside it
      // happens before the images are checked.
      LayoutLiveOptionNumberBinding binding_optionNumberLayout = LayoutLiveOptionNumberBinding.bind(optionNumberLayout);

      id = 2131364412;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131364493;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = 2131365486;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // This step needs no lookup and cannot break out, so id still holds the linear layout's
      // value here.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = 2131367358;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131367361;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131368185;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131368590;
      // Typed as a plain View, so any view class with this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131368600;
      NoSwipeViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new CustomBottomPopupBinding((ConstraintLayout) rootView, group1, group2, group3,
          binding_optionNumberLayout, firstImage, secondImage, linearLayout, contentLayout,
          tabLayout, bottomLayout, titleText, divider, viewPager);
    }
    // Reached only through a break. For example, if the tab layout is absent, id is 2131367358,
    // and getResourceName turns it into the resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
