/*
 * Exposes a CoordinatorLayout as the root of a view binding, and getRoot returns the value held in
 * the rootView field.
 */
package com.talletra.goddess.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityNatalPlanetDetailExplainLayoutBinding implements ViewBinding {
  @NonNull
  private CoordinatorLayout rootView;

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
