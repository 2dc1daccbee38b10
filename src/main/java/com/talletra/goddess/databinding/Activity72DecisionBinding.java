/*
 * Binds a layout whose root is a CoordinatorLayout to typed view references. The static bind
 * method looks up each required child by resource id, stops at the first one it cannot find and
 * throws with that id's resource name. When every lookup succeeds, it passes all views to the
 * private constructor, which stores them in final fields. Callers obtain instances only through
 * bind and then read the views from the public fields or the root from getRoot.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.kwad.sdk.R;

/**
 * Every view field is final and set once by the constructor, so an instance keeps pointing at the
 * views found when bind ran.
 */
public final class Activity72DecisionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView footerText;

  /**
   * Private so that bind is the only way in. The parameter order differs from the field order, and
   * six parameters are TextViews and four are ImageViews, so a swapped argument in bind would
   * still compile and silently bind the wrong view.
   */
  private Activity72DecisionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout contentLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageButton backButton, @NonNull TextView titleText, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ImageView thirdImage, @NonNull ImageView fourthImage,
      @NonNull LinearLayout bodyLayout, @NonNull TextView bodyText,
      @NonNull RelativeLayout bottomLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextView captionText, @NonNull TextView subtitleText, @NonNull TextView actionText,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backButton = backButton;
    this.bodyText = bodyText;
    this.bodyLayout = bodyLayout;
    this.bottomLayout = bottomLayout;
    this.captionText = captionText;
    this.collapsingToolbar = collapsingToolbar;
    this.contentLayout = contentLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.subtitleText = subtitleText;
    this.fourthImage = fourthImage;
    this.thirdImage = thirdImage;
    this.secondImage = secondImage;
    this.firstImage = firstImage;
    this.toolbar = toolbar;
    this.actionText = actionText;
    this.titleText = titleText;
    this.footerText = footerText;
  }

  /**
   * Satisfies ViewBinding by returning the view that was passed to bind, not a looked-up child.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Activity72DecisionBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when the block is left early it still names the
    // view that was missing.
    int id;
    // Labeled block: break missingId jumps straight to the error path below, and only a full pass
    // reaches the return inside it.
    missingId: {
      id = 2131362050;
      // findChildViewById returns null rather than throwing when nothing matches, which is what
      // each null check here relies on.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = 2131362326;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131362749;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362822;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = 2131364056;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = 2131364066;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131364177;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = 2131364412;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = 2131364523;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = 2131365487;
      LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = 2131366811;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = 2131366844;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // No lookup here: the root itself is reused. The cast throws ClassCastException if the root
      // is not a CoordinatorLayout, and it only runs after the lookups above have succeeded.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = 2131368010;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = 2131368039;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131368040;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = 2131368282;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view, so every @NonNull field gets a
      // real reference.
      return new Activity72DecisionBinding((CoordinatorLayout) rootView, appBar, toolbar,
          contentLayout, collapsingToolbar, backButton, titleText, firstImage, secondImage,
          thirdImage, fourthImage, bodyLayout, bodyText, bottomLayout, coordinatorLayout,
          captionText, subtitleText, actionText, footerText);
    }
    // Example: if the toolbar lookup fails, id still holds the toolbar's id, and getResourceName
    // turns it into a package:type/entry string for the message. An id unknown to the resources
    // would make getResourceName throw NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as an unchecked exception, so the caller of bind need not
    // declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
