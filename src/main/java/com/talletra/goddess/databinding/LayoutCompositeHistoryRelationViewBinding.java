/*
 * Exposes an EasySwipeMenuLayout as the binding root, so callers get the swipe container itself
 * from getRoot, which returns the rootView field.
 */
package com.talletra.goddess.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talletra.goddess.libbase.view.swipemenu.EasySwipeMenuLayout;

public final class LayoutCompositeHistoryRelationViewBinding implements ViewBinding {
  @NonNull
  private EasySwipeMenuLayout rootView;

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }
}
