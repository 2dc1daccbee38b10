/*
 * Declares the typed view references for a data-binding screen: a RecyclerView, a
 * SwipeRefreshLayout, the root ConstraintLayout, a MultiStateLayout and the nested binding of an
 * included toolbar layout. The class is abstract; ActivityMineReportsLayoutBindingImpl fills these
 * fields and runs the binding logic.
 */
package com.talletra.goddess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivizo.project.mvvm.core.widget.status.MultiStateLayout;

public abstract class ActivityMineReportsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MultiStateLayout statusLayout;

  @NonNull
  public final LayoutBaseToolbarViewBinding toolbarBinding;

  /**
   * Passes the component, the root and the count of observed local fields to ViewDataBinding, then
   * stores the views exactly as the subclass supplies them.
   */
  protected ActivityMineReportsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, ConstraintLayout contentLayout,
      MultiStateLayout statusLayout, LayoutBaseToolbarViewBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.contentLayout = contentLayout;
    this.statusLayout = statusLayout;
    this.toolbarBinding = toolbarBinding;
  }
}
