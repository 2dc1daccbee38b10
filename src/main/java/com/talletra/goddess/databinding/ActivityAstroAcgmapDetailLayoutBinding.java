/*
 * Implements ViewBinding with only a root field: getRoot returns whatever LinearLayout rootView
 * holds, and the class declares no view lookup.
 */
package com.talletra.goddess.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityAstroAcgmapDetailLayoutBinding implements ViewBinding {

  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
