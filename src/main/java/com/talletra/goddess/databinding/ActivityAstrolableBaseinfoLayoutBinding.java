/*
 * Exposes a RelativeLayout root through the ViewBinding contract; getRoot returns the stored
 * rootView field without any lookup.
 */
package com.talletra.goddess.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityAstrolableBaseinfoLayoutBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
