/*
 * Holds the root LinearLayout of this archive layout and returns it from getRoot, narrowing the
 * View type that ViewBinding declares.
 */
package com.talletra.goddess.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 档案列表(未登录)
 */
public final class LayoutArchivesUnloginViewBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
