/*
 * Wraps a layout rooted in a TextView as a ViewBinding; getRoot returns the stored rootView, and
 * no children are exposed.
 */
package com.talletra.goddess.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutHomeTodayAstroFlipperViewBinding implements ViewBinding {
  @NonNull
  private TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
