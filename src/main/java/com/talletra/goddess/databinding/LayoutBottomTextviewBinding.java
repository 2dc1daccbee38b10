/*
 * Exposes a layout with a LinearLayout root through the ViewBinding interface, where getRoot
 * returns the stored rootView field and no child views.
 */
package com.talletra.goddess.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view containing a [LinearLayout]
 */
public final class LayoutBottomTextviewBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
