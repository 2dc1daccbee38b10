/*
 * Holds a ComposeView, a host for Jetpack Compose content, as the binding root and returns it from
 * getRoot.
 */
package com.talletra.goddess.databinding;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class FeedbackAdapterBinding implements ViewBinding {
  @NonNull
  private ComposeView rootView;

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }
}
