/*
 * Holds typed references to a share layout rooted in a LinearLayout: a CustomSingleAstroView, two
 * images, three linear layouts, a scroll view and ten text views. bind is the only way to build
 * one. It looks up each child by id under the given root, stops at the first view it cannot find
 * and throws, and otherwise passes every view to the private constructor. getRoot returns the root
 * that bind received.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.ui.astrolable.view.CustomSingleAstroView;

public final class BottomShareWithTopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomSingleAstroView astroView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Always the same object as rootView, because bind casts the root itself into this field instead
   * of searching for a child.
   */
  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView contentView1;

  @NonNull
  public final TextView contentView2;

  @NonNull
  public final TextView contentView3;

  @NonNull
  public final TextView contentView4;

  @NonNull
  public final TextView contentView5;

  @NonNull
  public final TextView contentView6;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private BottomShareWithTopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomSingleAstroView astroView, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout thirdLayout, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull TextView contentView1,
      @NonNull TextView contentView2, @NonNull TextView contentView3,
      @NonNull TextView contentView4, @NonNull TextView contentView5,
      @NonNull TextView contentView6) {
    this.rootView = rootView;
    this.astroView = astroView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.scrollView = scrollView;
    this.thirdLayout = thirdLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.contentView1 = contentView1;
    this.contentView2 = contentView2;
    this.contentView3 = contentView3;
    this.contentView4 = contentView4;
    this.contentView5 = contentView5;
    this.contentView6 = contentView6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a LinearLayout, because the casts below throw ClassCastException otherwise.
   * Lookups run in a fixed order and only the first missing view is reported. Views after it are
   * never checked.
   */
  @NonNull
  public static BottomShareWithTopLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, reported below when it is missing.
    int id;
    missingId: {
      id = 2131362220;
      // findChildViewById gives null when no child has this id. The null check then leaves the
      // block with id still holding this value.
      CustomSingleAstroView astroView = ViewBindings.findChildViewById(rootView, id);
      if (astroView == null) {
        break missingId;
      }

      id = 2131364452;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131364526;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = 2131365516;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = 2131365537;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = 2131366015;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // This step does no lookup, so it cannot fail, and id keeps the previous value.
      LinearLayout thirdLayout = (LinearLayout) rootView;

      id = 2131367112;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131367114;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = 2131367115;
      TextView contentView1 = ViewBindings.findChildViewById(rootView, id);
      if (contentView1 == null) {
        break missingId;
      }

      id = 2131367124;
      TextView contentView2 = ViewBindings.findChildViewById(rootView, id);
      if (contentView2 == null) {
        break missingId;
      }

      id = 2131367125;
      TextView contentView3 = ViewBindings.findChildViewById(rootView, id);
      if (contentView3 == null) {
        break missingId;
      }

      id = 2131367126;
      TextView contentView4 = ViewBindings.findChildViewById(rootView, id);
      if (contentView4 == null) {
        break missingId;
      }

      id = 2131368016;
      TextView contentView5 = ViewBindings.findChildViewById(rootView, id);
      if (contentView5 == null) {
        break missingId;
      }

      // This id comes from another module's R class instead of a literal, but it is searched under
      // the same root as the others.
      id = R.id.tvTitle;
      TextView contentView6 = ViewBindings.findChildViewById(rootView, id);
      if (contentView6 == null) {
        break missingId;
      }

      return new BottomShareWithTopLayoutBinding((LinearLayout) rootView, astroView, firstImage,
          secondImage, firstLayout, secondLayout, scrollView, thirdLayout, titleView, subtitleView,
          contentView1, contentView2, contentView3, contentView4, contentView5, contentView6);
    }
    // Reached only through a break. For example, if the second image is absent, id is still
    // 2131364526, and getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
