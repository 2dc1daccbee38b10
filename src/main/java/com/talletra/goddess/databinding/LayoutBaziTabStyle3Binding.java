/*
 * Holds a CommonTabLayout as the root of a view binding and returns it unchanged from getRoot,
 * exposing no child views.
 */
package com.talletra.goddess.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talletra.goddess.libbase.view.tablayout.CommonTabLayout;

public final class LayoutBaziTabStyle3Binding implements ViewBinding {
  @NonNull
  private CommonTabLayout rootView;

  @Override
  @NonNull
  public CommonTabLayout getRoot() {
    return rootView;
  }
}
