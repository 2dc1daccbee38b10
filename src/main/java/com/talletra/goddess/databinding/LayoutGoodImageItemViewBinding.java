/*
 * Implements ViewBinding for a layout whose root is a single GlideImageView, returned by getRoot
 * from the field, with no children bound.
 */
package com.talletra.goddess.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talletra.goddess.libbase.view.image.GlideImageView;

public final class LayoutGoodImageItemViewBinding implements ViewBinding {
  @NonNull
  private GlideImageView rootView;

  @Override
  @NonNull
  public GlideImageView getRoot() {
    return rootView;
  }
}
