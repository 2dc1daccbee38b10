/*
 * Exposes a NoScrollView as the root of a layout binding, so ViewBinding callers get back whatever
 * the rootView field holds.
 */
package com.talletra.goddess.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talletra.goddess.libbase.view.NoScrollView;

public final class LayoutChoiceTimeViewBinding implements ViewBinding {
  @NonNull
  private NoScrollView rootView;

  @Override
  @NonNull
  public NoScrollView getRoot() {
    return rootView;
  }

}
