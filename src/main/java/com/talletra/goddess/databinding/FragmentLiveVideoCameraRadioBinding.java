/*
 * Wraps a ConstraintLayout root and seven child views, found by id: two ImageViews, a
 * ConstraintLayout, a LinearLayout and three TextViews. bind either returns an instance with every
 * field set or throws naming the first missing view. cameraLayout is the root itself, the same
 * view that getRoot returns.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLiveVideoCameraRadioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ConstraintLayout cameraLayout;

  @NonNull
  public final ConstraintLayout radioLayout;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView statusText;

  private FragmentLiveVideoCameraRadioBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView coverImage, @NonNull ImageView avatarImage,
      @NonNull ConstraintLayout cameraLayout, @NonNull ConstraintLayout radioLayout,
      @NonNull LinearLayout actionsLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView statusText) {
    this.rootLayout = rootLayout;
    this.coverImage = coverImage;
    this.avatarImage = avatarImage;
    this.cameraLayout = cameraLayout;
    this.radioLayout = radioLayout;
    this.actionsLayout = actionsLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Looks up each id in a fixed order and stops at the first null. The root must be a
   * ConstraintLayout, because it is cast for both rootLayout and cameraLayout.
   */
  @NonNull
  public static FragmentLiveVideoCameraRadioBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves this block with id set to the lookup that failed. A full pass instead
    // returns from inside the block, so the throw below is never reached.
    missingId: {
      id = 2131364184;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = 2131364185;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // The root is reused directly as cameraLayout, so no id is checked for it and it cannot be
      // reported missing.
      ConstraintLayout cameraLayout = (ConstraintLayout) rootView;

      id = 2131365499;
      ConstraintLayout radioLayout = ViewBindings.findChildViewById(rootView, id);
      if (radioLayout == null) {
        break missingId;
      }

      id = 2131365517;
      LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = 2131368248;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131368249;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131368256;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root view fills both the private rootLayout and the public cameraLayout.
      return new FragmentLiveVideoCameraRadioBinding((ConstraintLayout) rootView, coverImage,
          avatarImage, cameraLayout, radioLayout, actionsLayout, titleText, subtitleText,
          statusText);
    }
    // For example, if avatarImage is null, the first lookup has already passed and id holds the
    // second id, so the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
