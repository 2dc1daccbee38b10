/*
 * Abstract data-binding holder with public final references to a divider View, a RecyclerView, two
 * TextViews and an included toolbar binding. A subclass resolves these and passes them in, while
 * the binding component, the root and the count of observed fields go straight to ViewDataBinding.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityBuyOrderListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final LayoutBaseToolbarViewBinding toolbarBinding;

  protected ActivityBuyOrderListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerView, RecyclerView orderList, TextView titleText,
      TextView detailText, LayoutBaseToolbarViewBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.orderList = orderList;
    this.titleText = titleText;
    this.detailText = detailText;
    this.toolbarBinding = toolbarBinding;
  }
}
