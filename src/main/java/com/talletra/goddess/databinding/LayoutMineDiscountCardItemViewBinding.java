/*
 * Exposes an EasySwipeMenuLayout as the root of a discount card item through ViewBinding, so
 * getRoot yields the swipe container.
 */
package com.talletra.goddess.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talletra.goddess.libbase.view.swipemenu.EasySwipeMenuLayout;

public final class LayoutMineDiscountCardItemViewBinding implements ViewBinding {
  @NonNull
  private EasySwipeMenuLayout rootView;

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }
}
