/*
 * Gives typed access to a FrameLayout root that contains a ComposeView and an included toolbar
 * layout. bind finds the ComposeView, reuses the root as contentFrame, then locates the toolbar's
 * root view and builds its own binding from it. Any missing required view makes bind throw, so
 * callers never receive a partly filled object.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNewCompositeDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * This is a nested binding for the included toolbar rather than a plain view, so the toolbar's
   * own widgets are reached through it.
   */
  @NonNull
  public final LayoutBackCenterTitleTextToolbarBinding toolbarBinding;

  private ActivityNewCompositeDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView composeView, @NonNull FrameLayout contentFrame,
      @NonNull LayoutBackCenterTitleTextToolbarBinding toolbarBinding) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.contentFrame = contentFrame;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewCompositeDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = 2131362880;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The root doubles as contentFrame, and this cast fails with ClassCastException if the root
      // is not a FrameLayout.
      FrameLayout contentFrame = (FrameLayout) rootView;

      id = 2131367848;
      View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBinding == null) {
        break missingId;
      }
      // Only the toolbar's root is checked here; resolving its inner views is left to the nested
      // binding's bind.
      LayoutBackCenterTitleTextToolbarBinding binding_toolbarBinding = LayoutBackCenterTitleTextToolbarBinding.bind(toolbarBinding);

      return new ActivityNewCompositeDetailBinding((FrameLayout) rootView, composeView, contentFrame,
          binding_toolbarBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
