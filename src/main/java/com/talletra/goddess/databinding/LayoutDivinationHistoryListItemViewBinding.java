/*
 * Implements ViewBinding for a layout rooted in an EasySwipeMenuLayout, and getRoot returns that
 * rootView field typed as the swipe layout.
 */
package com.talletra.goddess.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talletra.goddess.libbase.view.swipemenu.EasySwipeMenuLayout;

public final class LayoutDivinationHistoryListItemViewBinding implements ViewBinding {
  @NonNull
  private EasySwipeMenuLayout rootView;

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }
}
