/*
 * Holds a FrameLayout root for a ViewBinding and returns it from getRoot; no child views are
 * looked up.
 */
package com.talletra.goddess.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AdapterHomeSearchTextItemBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
