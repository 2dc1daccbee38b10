/*
 * Presents a layout with a ConstraintLayout root as a ViewBinding; getRoot returns the rootView
 * field, and the class offers no child view fields.
 */
package com.talletra.goddess.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view containing a [ConstraintLayout]
 */
public final class LayoutButtonRecyclerItemBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
