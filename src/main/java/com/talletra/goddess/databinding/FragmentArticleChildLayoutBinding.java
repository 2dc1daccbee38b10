/*
 * Abstract data-binding base that exposes a title, a list, its refresh layout and an included
 * toolbar binding as final fields. A subclass supplies them already resolved to the protected
 * constructor, which passes the component, root and observed-field count to ViewDataBinding first.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentArticleChildLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LayoutBaseToolbarViewBinding toolbarLayout;

  /**
   * Arguments are stored exactly as given, with no null checks here.
   */
  protected FragmentArticleChildLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleTextView, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, LayoutBaseToolbarViewBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbarLayout = toolbarLayout;
  }
}
