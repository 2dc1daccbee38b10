/*
 * Implements ViewBinding for a layout rooted in an EasySwipeMenuLayout, and getRoot returns that
 * rootView field typed as the swipe layout.
 */
package com.talletra.goddess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talletra.goddess.R;
import com.talletra.goddess.libbase.view.swipemenu.EasySwipeMenuLayout;

public final class LayoutDivinationHistoryListItemViewBinding implements ViewBinding {
  @NonNull
  private EasySwipeMenuLayout rootView;

  private LayoutDivinationHistoryListItemViewBinding(@NonNull EasySwipeMenuLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDivinationHistoryListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDivinationHistoryListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_divination_history_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDivinationHistoryListItemViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutDivinationHistoryListItemViewBinding((EasySwipeMenuLayout) rootView);
  }
}
