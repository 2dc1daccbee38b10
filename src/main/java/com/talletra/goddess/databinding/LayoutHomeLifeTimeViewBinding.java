/*
 * Exposes a layout rooted in a ComposeView as a ViewBinding whose getRoot returns the rootView
 * field; no child fields are declared.
 */
package com.talletra.goddess.databinding;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class LayoutHomeLifeTimeViewBinding implements ViewBinding {
  @NonNull
  private ComposeView rootView;

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }
}
