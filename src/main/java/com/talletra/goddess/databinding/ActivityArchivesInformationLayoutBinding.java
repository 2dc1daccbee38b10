/*
 * Looks up an avatar image, two labels and the first label's container under a LinearLayout root,
 * and holds them in final fields. It fails fast if any required child is missing. bind is the only
 * way to build an instance; the private constructor just stores what bind finds.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.libbase.view.image.GlideImageView;

public final class ActivityArchivesInformationLayoutBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView avatarImage;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView secondText;

  private ActivityArchivesInformationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView avatarImage, @NonNull LinearLayout firstLayout,
      @NonNull TextView firstText, @NonNull LinearLayout secondLayout,
      @NonNull TextView secondText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.firstLayout = firstLayout;
    this.firstText = firstText;
    this.secondLayout = secondLayout;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArchivesInformationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left at the first null lookup, with id still set to the ID that failed,
    // so the code after the block can name it.
    missingId: {
      id = 2131362296;
      GlideImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131365433;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = 2131365912;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // secondLayout is the root itself, not a child, so it and getRoot refer to the same
      // LinearLayout. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout secondLayout = (LinearLayout) rootView;

      id = 2131367973;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      return new ActivityArchivesInformationLayoutBinding((LinearLayout) rootView, avatarImage,
          firstLayout, firstText, secondLayout, secondText);
    }
    // For example, if firstText is missing, id still holds 2131365912 and the message carries that
    // ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
