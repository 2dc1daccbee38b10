/*
 * Exposes a layout whose root is a LinearLayout through ViewBinding, with getRoot returning the
 * rootView field and nothing else.
 */
package com.talletra.goddess.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view containing a [LinearLayout]
 */
public final class LayoutCalendarItemViewBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
