/*
 * Binds the home answer screen. bind looks up eight child views of a ConstraintLayout root by id
 * and wraps them, together with the root, in one immutable holder. The lookups run in a fixed
 * order inside a labeled block, and the first one that comes back null aborts binding with a
 * NullPointerException naming that view's resource. getRoot returns the root the holder was built
 * from.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import butterknife.R;

import com.angcyo.tablayout.DslTabLayout;

public final class FragmentHomeAnswerBinding implements ViewBinding {
  /** The root view of the layout file. */
  @NonNull private final ConstraintLayout rootLayout;

  @NonNull public final ConstraintLayout container;

  @NonNull public final View divider;

  @NonNull public final ImageView iconImage;

  @NonNull public final ImageView secondImage;

  @NonNull public final TextView subtitleText;

  @NonNull public final DslTabLayout tabLayout;

  @NonNull public final TextView titleText;

  @NonNull public final ViewPager pager;

  /**
   * Arguments are positional and do not follow field order. titleText and subtitleText share a
   * type, so swapping them would still compile but bind the wrong views.
   */
  private FragmentHomeAnswerBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView iconImage,
      @NonNull ConstraintLayout container,
      @NonNull View divider,
      @NonNull ImageView secondImage,
      @NonNull TextView titleText,
      @NonNull DslTabLayout tabLayout,
      @NonNull TextView subtitleText,
      @NonNull ViewPager pager) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.divider = divider;
    this.iconImage = iconImage;
    this.secondImage = secondImage;
    this.subtitleText = subtitleText;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentHomeAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Each lookup first stores its id in id, so when a lookup returns null the break leaves id
    // holding exactly that view's id. For example, if the icon is found but the container is not,
    // the message names the container's resource.
    missingId: {
      id = 2131362345;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131362795;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131365947;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131366574;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = 2131366575;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131367358;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131368600;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type fails here with a
      // ClassCastException even after every child has been found.
      return new FragmentHomeAnswerBinding((ConstraintLayout) rootView, iconImage, container, divider,
          secondImage, titleText, tabLayout, subtitleText, pager);
    }
    // getResourceName turns the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
