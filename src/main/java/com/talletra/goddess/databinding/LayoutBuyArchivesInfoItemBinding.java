/*
 * Wraps a ConstraintLayout root for the ViewBinding interface, with getRoot handing back the
 * rootView field and no other views kept.
 */
package com.talletra.goddess.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view containing a [ConstraintLayout]
 */
public final class LayoutBuyArchivesInfoItemBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
