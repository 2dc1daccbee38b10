/*
 * Exposes a LinearLayout root through the ViewBinding contract; getRoot returns the stored
 * rootView field without any lookup.
 */
package com.talletra.goddess.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityAstrolableSettingLayoutBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
