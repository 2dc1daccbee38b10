/*
 * Exposes an EasySwipeMenuLayout as the root of a discount card item through ViewBinding, so
 * getRoot yields the swipe container.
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

public final class LayoutMineDiscountCardItemViewBinding implements ViewBinding {
  @NonNull
  private EasySwipeMenuLayout rootView;

  private LayoutMineDiscountCardItemViewBinding(@NonNull EasySwipeMenuLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineDiscountCardItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineDiscountCardItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mine_discount_card_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineDiscountCardItemViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutMineDiscountCardItemViewBinding((EasySwipeMenuLayout) rootView);
  }
}
