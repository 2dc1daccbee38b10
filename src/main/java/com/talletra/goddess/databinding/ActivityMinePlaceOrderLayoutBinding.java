/*
 * Implements ViewBinding for a FrameLayout-rooted screen; getRoot returns the private rootView
 * field unchanged.
 */
package com.talletra.goddess.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityMinePlaceOrderLayoutBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
