/*
 * Holds the root LinearLayout of this menu layout and returns it from getRoot, narrowing the View
 * type that ViewBinding declares.
 */
package com.talletra.goddess.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 档案列表菜单
 */
public final class LayoutArchivesMenuViewBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
