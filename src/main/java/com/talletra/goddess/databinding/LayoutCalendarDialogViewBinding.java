/*
 * Gives ViewBinding access to a layout rooted in a NestedScrollView; getRoot returns the rootView
 * field, and no child views are exposed.
 */
package com.talletra.goddess.databinding;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * A view containing a [NestedScrollView]
 */
public final class LayoutCalendarDialogViewBinding implements ViewBinding {
  @NonNull
  private NestedScrollView rootView;

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
