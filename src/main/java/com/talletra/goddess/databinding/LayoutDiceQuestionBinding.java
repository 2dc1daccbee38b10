/*
 * Exposes an RCRelativeLayout root through ViewBinding, with getRoot returning the stored rootView
 * field unchanged.
 */
package com.talletra.goddess.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talletra.goddess.libbase.view.image.RCRelativeLayout;

public final class LayoutDiceQuestionBinding implements ViewBinding {
  @NonNull
  private RCRelativeLayout rootView;

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }
}
