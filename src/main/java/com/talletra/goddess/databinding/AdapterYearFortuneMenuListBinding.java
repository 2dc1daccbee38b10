/*
 * Holds a LinearLayout root for ViewBinding; getRoot returns the stored field, narrowing the
 * declared return type to LinearLayout.
 */
package com.talletra.goddess.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AdapterYearFortuneMenuListBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
