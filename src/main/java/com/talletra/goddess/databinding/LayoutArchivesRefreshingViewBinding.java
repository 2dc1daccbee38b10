/*
 * Keeps the root LinearLayout of this refreshing layout and returns it from getRoot, so callers
 * get that type instead of a plain View.
 */
package com.talletra.goddess.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 档案列表刷新
 */
public final class LayoutArchivesRefreshingViewBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
