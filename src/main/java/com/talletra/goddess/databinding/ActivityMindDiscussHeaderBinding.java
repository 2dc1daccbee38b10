/*
 * Implements ViewBinding for a CoordinatorLayout-rooted screen; getRoot just hands back whatever
 * the private rootView field holds.
 */
package com.talletra.goddess.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityMindDiscussHeaderBinding implements ViewBinding {
  @NonNull
  private CoordinatorLayout rootView;

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
