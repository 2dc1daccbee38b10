/*
 * Exposes a ConstraintLayout as the ViewBinding root. It binds no child views and declares no bind
 * or inflate method.
 */
package com.talletra.goddess.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityFateRankingItemBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
