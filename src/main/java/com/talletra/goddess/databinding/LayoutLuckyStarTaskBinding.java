/*
 * Declares the public view fields for the lucky-star task layout, plus static bind entry points
 * that return the generated subclass for a view that is already inflated.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutLuckyStarTaskBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * The base receives the component, the root and the count of observed fields. Each view argument
   * is stored exactly as given, so the subclass decides which view fills which field.
   */
  protected LayoutLuckyStarTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView subtitleView, TextView countView, RecyclerView recyclerView,
      ConstraintLayout contentLayout, TextView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.countView = countView;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.emptyView = emptyView;
  }

  @NonNull
  public static LayoutLuckyStarTaskBinding bind(@NonNull View view) {
    // Uses the app-wide default component held by DataBindingUtil, which is null unless one was
    // set.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #bind(View)} to ensure default component is used
   */
  @Deprecated
  @NonNull
  public static LayoutLuckyStarTaskBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if the base bind returns a binding of this type for the given layout
    // integer.
    return (LayoutLuckyStarTaskBinding) bind(bindingComponent, view, 2131559499);
  }
}
