/*
 * Builds a view binding for a ConstraintLayout screen with an included top bar and a ComposeView.
 * bind finds the top bar as a plain View and wraps it with LayoutChatTopBarBinding's own bind,
 * then finds the ComposeView. A missing view ends the block and throws a NullPointerException
 * carrying the resource name of the ID last tried. The private constructor only stores what bind
 * found.
 */
package com.talletra.goddess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAudioChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding built from the view found by ID in bind, not the top bar's view itself.
   */
  @NonNull
  public final LayoutChatTopBarBinding topBar;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ConstraintLayout container;

  private ActivityAudioChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutChatTopBarBinding topBar, @NonNull ComposeView composeView,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.composeView = composeView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362695;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      LayoutChatTopBarBinding binding_topBar = LayoutChatTopBarBinding.bind(topBar);

      id = 2131362880;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The root doubles as container, so both fields refer to the same view, and a root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new ActivityAudioChatBinding((ConstraintLayout) rootView, binding_topBar, composeView,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
