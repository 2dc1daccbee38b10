/*
 * Binds a root view to nine typed children (a constraint Group, a GIF view, two circular avatars
 * and five text views) and exposes them as final fields. bind walks the IDs in a fixed order and
 * builds the binding only after every child is found; otherwise it throws, naming the first
 * missing ID. The root is stored uncast, and getRoot returns it as a plain View.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.droidsonroids.gif.GifImageView;

import win.regin.view.widget.CircleImageView;

public final class LiveFloorBottomRtcLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Group group;

  @NonNull
  public final GifImageView gifImage;

  @NonNull
  public final CircleImageView avatarOne;

  @NonNull
  public final CircleImageView avatarTwo;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private LiveFloorBottomRtcLayoutBinding(@NonNull View rootView, @NonNull Group group,
      @NonNull GifImageView gifImage, @NonNull CircleImageView avatarOne,
      @NonNull CircleImageView avatarTwo, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText,
      @NonNull TextView fifthText) {
    this.rootView = rootView;
    this.group = group;
    this.gifImage = gifImage;
    this.avatarOne = avatarOne;
    this.avatarTwo = avatarTwo;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFloorBottomRtcLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A break from any check below jumps to the throw after this block, with id left at the ID of
    // the child that was not found.
    missingId: {
      id = 2131363839;
      // The view is typed as Group through the assignment, so a child with this ID that is not a
      // Group throws ClassCastException here instead of the missing-view error.
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = 2131364477;
      GifImageView gifImage = ViewBindings.findChildViewById(rootView, id);
      if (gifImage == null) {
        break missingId;
      }

      id = 2131364488;
      CircleImageView avatarOne = ViewBindings.findChildViewById(rootView, id);
      if (avatarOne == null) {
        break missingId;
      }

      id = 2131364519;
      CircleImageView avatarTwo = ViewBindings.findChildViewById(rootView, id);
      if (avatarTwo == null) {
        break missingId;
      }

      id = 2131367945;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131367946;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131368041;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = 2131368128;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = 2131368148;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      // Runs only once all nine lookups have succeeded; rootView is passed as is, with no cast.
      return new LiveFloorBottomRtcLayoutBinding(rootView, group, gifImage, avatarOne, avatarTwo,
          firstText, secondText, thirdText, fourthText, fifthText);
    }
    // If, say, the avatarTwo lookup fails, id is 2131364519 here and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
