/*
 * Provides a ViewBinding whose root is a FrameLayout held in one field and returned as is by
 * getRoot.
 */
package com.talletra.goddess.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AdapterBaziOnlyLayoutBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
