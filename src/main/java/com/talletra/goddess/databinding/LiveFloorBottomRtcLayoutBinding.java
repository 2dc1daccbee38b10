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
  public final Group groupNetwork;

  @NonNull
  public final GifImageView ivAvatar;

  @NonNull
  public final CircleImageView avatarOne;

  @NonNull
  public final CircleImageView ivStatus;

  @NonNull
  public final TextView tvAction1;

  @NonNull
  public final TextView tvAction2;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNetwork;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private LiveFloorBottomRtcLayoutBinding(@NonNull View rootView, @NonNull Group groupNetwork,
      @NonNull GifImageView ivAvatar, @NonNull CircleImageView avatarOne,
      @NonNull CircleImageView ivStatus, @NonNull TextView tvAction1,
      @NonNull TextView tvAction2, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvNetwork) {
    this.rootView = rootView;
    this.groupNetwork = groupNetwork;
    this.ivAvatar = ivAvatar;
    this.avatarOne = avatarOne;
    this.ivStatus = ivStatus;
    this.tvAction1 = tvAction1;
    this.tvAction2 = tvAction2;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvNetwork = tvNetwork;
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
      Group groupNetwork = ViewBindings.findChildViewById(rootView, id);
      if (groupNetwork == null) {
        break missingId;
      }

      id = 2131364477;
      GifImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = 2131364488;
      CircleImageView avatarOne = ViewBindings.findChildViewById(rootView, id);
      if (avatarOne == null) {
        break missingId;
      }

      id = 2131364519;
      CircleImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = 2131367945;
      TextView tvAction1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAction1 == null) {
        break missingId;
      }

      id = 2131367946;
      TextView tvAction2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAction2 == null) {
        break missingId;
      }

      id = 2131368041;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = 2131368128;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = 2131368148;
      TextView tvNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvNetwork == null) {
        break missingId;
      }

      // Runs only once all nine lookups have succeeded; rootView is passed as is, with no cast.
      return new LiveFloorBottomRtcLayoutBinding(rootView, groupNetwork, ivAvatar, avatarOne, ivStatus,
          tvAction1, tvAction2, tvDesc, tvName, tvNetwork);
    }
    // If, say, the ivStatus lookup fails, id is 2131364519 here and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
