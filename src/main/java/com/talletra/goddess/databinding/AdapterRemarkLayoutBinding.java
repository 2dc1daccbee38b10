/*
 * Uses an EasySwipeMenuLayout as the ViewBinding root, held in a private field that getRoot
 * returns with its specific type.
 */
package com.talletra.goddess.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talletra.goddess.libbase.view.swipemenu.EasySwipeMenuLayout;

public final class AdapterRemarkLayoutBinding implements ViewBinding {
  @NonNull
  private EasySwipeMenuLayout rootView;

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }
}
