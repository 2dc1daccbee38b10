/*
 * Binds a ConstraintLayout root holding an image, an included top bar and a ComposeView. bind
 * resolves each child in order and wraps the included bar in its own binding. It stops at the
 * first missing view and throws an exception naming it. getRoot returns the root for attaching.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityChatLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LayoutChatTopBarBinding topBarBinding;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ConstraintLayout containerLayout;

  private ActivityChatLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull LayoutChatTopBarBinding topBarBinding,
      @NonNull ComposeView composeView, @NonNull ConstraintLayout containerLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.topBarBinding = topBarBinding;
    this.composeView = composeView;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatLayoutBinding bind(@NonNull View rootView) {
    int id;
    // All three lookups share this exit: a break leaves id at the view that failed, and the
    // lookups after it are skipped.
    missingId: {
      id = 2131362627;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362695;
      View chatTopBar = ViewBindings.findChildViewById(rootView, id);
      if (chatTopBar == null) {
        break missingId;
      }
      // The found view becomes the root of a nested binding, so the include's inner views are
      // resolved by LayoutChatTopBarBinding.bind rather than here.
      LayoutChatTopBarBinding topBarBinding = LayoutChatTopBarBinding.bind(chatTopBar);

      id = 2131362880;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // containerLayout is the root itself, cast, so it needs no lookup and can never trigger the
      // missing-view path.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      return new ActivityChatLayoutBinding((ConstraintLayout) rootView, imageView, topBarBinding,
          composeView, containerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
