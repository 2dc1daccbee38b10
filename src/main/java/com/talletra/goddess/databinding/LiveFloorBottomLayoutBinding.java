/*
 * Binds a layout's root view to thirteen typed child views (a button, an edit text, image and GIF
 * views, a circular avatar, containers and a label) so callers reach them as final fields instead
 * of looking them up. The constructor is private, so the static bind method is the only way to
 * build an instance. bind checks every child before constructing, so a returned binding never
 * holds a null field. getRoot hands back the same root that was passed to bind, typed only as a
 * View.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.droidsonroids.gif.GifImageView;

import win.regin.view.widget.CircleImageView;

public final class LiveFloorBottomLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot; it is the exact View given to bind, with no
   * cast to a narrower type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final ImageView primaryImage;

  @NonNull
  public final ImageView secondaryImage;

  @NonNull
  public final ImageView tertiaryImage;

  @NonNull
  public final CircleImageView circleAvatar;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final GifImageView gifImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final RelativeLayout leftContainer;

  @NonNull
  public final RelativeLayout rightContainer;

  @NonNull
  public final TextView label;

  /**
   * Private so that instances come only from bind, which has already confirmed that every argument
   * is non-null.
   */
  private LiveFloorBottomLayoutBinding(@NonNull View rootView, @NonNull Button button,
      @NonNull AppCompatEditText editText, @NonNull ImageView primaryImage,
      @NonNull ImageView secondaryImage, @NonNull ImageView tertiaryImage,
      @NonNull CircleImageView circleAvatar, @NonNull ImageView badgeImage,
      @NonNull GifImageView gifImage, @NonNull ImageView closeImage,
      @NonNull LinearLayout bottomBar, @NonNull RelativeLayout leftContainer,
      @NonNull RelativeLayout rightContainer, @NonNull TextView label) {
    this.rootView = rootView;
    this.button = button;
    this.editText = editText;
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
    this.tertiaryImage = tertiaryImage;
    this.circleAvatar = circleAvatar;
    this.badgeImage = badgeImage;
    this.gifImage = gifImage;
    this.closeImage = closeImage;
    this.bottomBar = bottomBar;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFloorBottomLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw with id still holding the ID that failed.
    missingId: {
      // The ID is stored in id before the lookup rather than inlined, because the throw after the
      // block reads it; if the assignment and lookup are separated or reordered, the error names
      // the wrong view.
      id = 2131362477;
      // The result is cast to Button at this assignment, so a child with this ID but of another
      // type throws ClassCastException rather than the missing-view error.
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131363394;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = 2131364408;
      ImageView primaryImage = ViewBindings.findChildViewById(rootView, id);
      if (primaryImage == null) {
        break missingId;
      }

      id = 2131364438;
      ImageView secondaryImage = ViewBindings.findChildViewById(rootView, id);
      if (secondaryImage == null) {
        break missingId;
      }

      id = 2131364440;
      ImageView tertiaryImage = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryImage == null) {
        break missingId;
      }

      id = 2131364442;
      CircleImageView circleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (circleAvatar == null) {
        break missingId;
      }

      id = 2131364476;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = 2131364494;
      GifImageView gifImage = ViewBindings.findChildViewById(rootView, id);
      if (gifImage == null) {
        break missingId;
      }

      id = 2131364499;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = 2131365473;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = 2131366829;
      RelativeLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = 2131366831;
      RelativeLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = 2131368049;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new LiveFloorBottomLayoutBinding(rootView, button, editText, primaryImage,
          secondaryImage, tertiaryImage, circleAvatar, badgeImage, gifImage, closeImage, bottomBar,
          leftContainer, rightContainer, label);
    }
    // For example, if the edit text lookup returns null, id still holds 2131363394 because no
    // later assignment ran, and that ID's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
