/*
 * Exposes an EasySwipeMenuLayout as the root of this binding. getRoot returns whatever the
 * rootView field holds, with no lookup.
 */
package com.talletra.goddess.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talletra.goddess.libbase.view.swipemenu.EasySwipeMenuLayout;

public final class LayoutCompositeReportListItemBinding implements ViewBinding {
  @NonNull
  private EasySwipeMenuLayout rootView;

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }
}
