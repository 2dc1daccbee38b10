/*
 * Holds a Toolbar as the root of a view binding and returns it as is from getRoot, exposing no
 * child views.
 */
package com.talletra.goddess.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class LayoutBackCenterTitleToolbarBinding implements ViewBinding {
  @NonNull
  private Toolbar rootView;

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }
}
