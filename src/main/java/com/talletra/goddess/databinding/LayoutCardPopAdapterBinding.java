/*
 * Wraps a layout rooted in a ConstraintLayout for ViewBinding; getRoot returns the rootView field,
 * and no child view fields exist.
 */
package com.talletra.goddess.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view containing a [ConstraintLayout]
 */
public final class LayoutCardPopAdapterBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
