/*
 * Binds the views of a layout rooted in a ConstraintLayout. The static bind method looks up seven
 * required children by id, in order, and passes them to a private constructor that stores them as
 * final fields. A missing child stops the lookups at once and raises a NullPointerException naming
 * that child's resource. The root itself is reused as contentLayout instead of being searched for.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.model_bean.R;

public final class FragmentImportAstroThisYearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GlideImageView imageView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout footerLayout;

  private FragmentImportAstroThisYearBinding(@NonNull ConstraintLayout rootView,
      @NonNull GlideImageView imageView, @NonNull ViewPager2 viewPager,
      @NonNull LinearLayout dataLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView valueText, @NonNull TextView timeText, @NonNull TextView titleText,
      @NonNull LinearLayout footerLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.viewPager = viewPager;
    this.dataLayout = dataLayout;
    this.contentLayout = contentLayout;
    this.valueText = valueText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run top to bottom, and the first one that returns null decides which id the exception
   * reports.
   */
  @NonNull
  public static FragmentImportAstroThisYearBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // img comes from the model_bean R class imported at the top, while most of the other ids
      // here are literal values.
      id = R.id.img;
      GlideImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131366183;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = 2131366397;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      // The root is cast instead of searched, so contentLayout and rootView are the same object. A
      // root of any other class fails with a ClassCastException here, after the first three
      // lookups.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = 2131367291;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // time and title come from a library's R class, so the views in this layout must carry those
      // same ids to be found.
      id = butterknife.R.id.time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131367818;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order. valueText, timeText and titleText share a
      // type, so swapping them would compile but bind the wrong views.
      return new FragmentImportAstroThisYearBinding((ConstraintLayout) rootView, imageView,
          viewPager, dataLayout, contentLayout, valueText, timeText, titleText, footerLayout);
    }
    // Reached only through a break, with id still holding the last id tried, which is the one that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
