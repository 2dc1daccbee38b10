/*
 * Binds a LinearLayout screen holding two ComposeView hosts, a FrameLayout and an ImageView to
 * typed fields. bind looks each child up by id in a fixed order. At the first missing one it
 * throws with that view's resource name; otherwise it builds the binding. content is the root
 * itself, so it and getRoot return the same view.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.R;

public final class ActivityFirstAddArchivesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the ComposeView host is held here. This class sets no composable content on it or on
   * sexType.
   */
  @NonNull
  public final ComposeView ageWheel;

  @NonNull
  public final FrameLayout bar;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ComposeView sexType;

  private ActivityFirstAddArchivesBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView ageWheel, @NonNull FrameLayout bar, @NonNull ImageView closeIcon,
      @NonNull LinearLayout content, @NonNull ComposeView sexType) {
    this.rootView = rootView;
    this.ageWheel = ageWheel;
    this.bar = bar;
    this.closeIcon = closeIcon;
    this.content = content;
    this.sexType = sexType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstAddArchivesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362417;
      ComposeView ageWheel = ViewBindings.findChildViewById(rootView, id);
      if (ageWheel == null) {
        break missingId;
      }

      // This id comes from the imported com.google.android.material.R rather than being written
      // inline. The lookup and the failure handling are otherwise the same as for the other views.
      id = R.id.container;
      FrameLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = 2131364056;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // Taken from the root without a lookup. A root that is not a LinearLayout throws
      // ClassCastException here, before sexType is checked.
      LinearLayout content = (LinearLayout) rootView;

      id = 2131367869;
      ComposeView sexType = ViewBindings.findChildViewById(rootView, id);
      if (sexType == null) {
        break missingId;
      }

      return new ActivityFirstAddArchivesBinding((LinearLayout) rootView, ageWheel, bar, closeIcon,
          content, sexType);
    }
    // Reached only through a break, with id still holding the failed lookup's id, whose resource
    // name goes into the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
