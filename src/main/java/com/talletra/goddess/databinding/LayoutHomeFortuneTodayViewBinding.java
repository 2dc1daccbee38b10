/*
 * Wraps a layout rooted in a FrameLayout and gives typed public references to its banner, text,
 * image, Compose and divider children, so callers do not look them up again. The static bind
 * method finds each child by id in a fixed order, passes them all to the private constructor and
 * returns the binding. getRoot then hands back the same root view. If any one child is missing,
 * the whole bind fails with an exception that names that id.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.model_bean.R;
import com.youth.banner.Banner;

public final class LayoutHomeFortuneTodayViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView fortuneText;

  @NonNull
  public final GlideImageView imageView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView textView15;

  /**
   * The parameter order differs from the order the fields are declared in, so a caller must follow
   * this signature exactly. bind is the only caller shown.
   */
  private LayoutHomeFortuneTodayViewBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout contentLayout, @NonNull View dividerView,
      @NonNull GlideImageView imageView, @NonNull ConstraintLayout layout,
      @NonNull TextView fortuneText, @NonNull LinearLayout linearLayout,
      @NonNull ComposeView composeView, @NonNull View lineView, @NonNull TextView textView15) {
    this.rootView = rootView;
    this.banner = banner;
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
    this.imageView = imageView;
    this.layout = layout;
    this.fortuneText = fortuneText;
    this.linearLayout = linearLayout;
    this.composeView = composeView;
    this.lineView = lineView;
    this.textView15 = textView15;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeFortuneTodayViewBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break the error path knows which
    // child was missing.
    int id;
    // Each lookup that returns null breaks out of this labeled block, which skips the constructor
    // and falls through to the exception below. The first missing id wins: if contentLayout is
    // absent, the message names its id and the later ids are never tried.
    missingId: {
      id = 2131362317;
      // findChildViewById searches the children of rootView, not rootView itself. The generic
      // result is cast to the declared type on assignment, so a view of the wrong class fails with
      // ClassCastException.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = 2131363052;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131363053;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = 2131363029;
      GlideImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131363030;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = 2131363032;
      TextView fortuneText = ViewBindings.findChildViewById(rootView, id);
      if (fortuneText == null) {
        break missingId;
      }

      id = 2131363966;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131363967;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // This child's id comes from the R class of another module's package rather than from a
      // literal.
      id = R.id.line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = 2131366796;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a FrameLayout. Any other root type throws
      // ClassCastException here, even when every child was found.
      return new LayoutHomeFortuneTodayViewBinding((FrameLayout) rootView, banner, contentLayout,
          dividerView, imageView, layout, fortuneText, linearLayout, composeView, lineView,
          textView15);
    }
    // getResourceName turns the failing id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
