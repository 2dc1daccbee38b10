/*
 * Exposes a CoordinatorLayout root through the ViewBinding contract; getRoot returns the stored
 * rootView field without any lookup.
 */
package com.talletra.goddess.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityAstrologerBinding implements ViewBinding {
  @NonNull
  private CoordinatorLayout rootView;
  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
