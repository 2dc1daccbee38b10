/*
 * Exposes a LinearLayout root through ViewBinding's getRoot, with no child view fields and no bind
 * method.
 */
package com.talletra.goddess.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityAddPackageNameLayoutBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
