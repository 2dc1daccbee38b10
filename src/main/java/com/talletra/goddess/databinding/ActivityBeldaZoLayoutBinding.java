/*
 * Resolves the views of a RelativeLayout-rooted screen with a header, two side texts, an inner
 * layout, a title and an action button. bind checks six child ids in a fixed order, takes the root
 * itself as both rootView and rootLayout, and returns a binding whose fields are all non-null. The
 * first missing view ends the lookups and raises a NullPointerException naming its resource.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.R;

public final class ActivityBeldaZoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters come in lookup order, not field order; the same root object is passed as rootView
   * and rootLayout.
   */
  private ActivityBeldaZoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull TextView leftText,
      @NonNull TextView rightText, @NonNull LinearLayout layout,
      @NonNull RelativeLayout rootLayout, @NonNull TextView titleText,
      @NonNull Button actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.headerLayout = headerLayout;
    this.layout = layout;
    this.rootLayout = rootLayout;
    this.leftText = leftText;
    this.rightText = rightText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeldaZoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131361935;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131361936;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = 2131363891;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The root is cast before the title and button lookups, so a root that is not a
      // RelativeLayout throws ClassCastException even if those views are missing too.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = butterknife.R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131367839;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // rootView_ goes in twice, so rootLayout and getRoot() return the same view.
      return new ActivityBeldaZoLayoutBinding(rootView_, headerLayout, leftText, rightText,
          layout, rootView_, titleText, actionButton);
    }
    // For example, if only the action button is missing, id still holds the button's id from its
    // lookup and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
