/*
 * Implements ViewBinding with only a root field: getRoot returns whatever RelativeLayout rootView
 * holds, and the class declares no view lookup.
 */
package com.talletra.goddess.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityAreaCodeChooseLayoutBinding implements ViewBinding {

  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
