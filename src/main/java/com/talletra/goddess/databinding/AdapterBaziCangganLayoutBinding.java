/*
 * Holds a FrameLayout as this ViewBinding's root and hands back that stored field from getRoot.
 */
package com.talletra.goddess.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AdapterBaziCangganLayoutBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
