/*
 * Declares the typed view references for the reports screen: a list, a pull-to-refresh container,
 * the root, a multi-state layout and the binding of an included toolbar. Instances come from the
 * Impl's constructor or from the static bind methods, which attach to a view that has already been
 * inflated.
 */
package com.talletra.goddess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivizo.project.mvvm.core.widget.status.MultiStateLayout;

public abstract class FragmentMineReportsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MultiStateLayout stateLayout;

  /**
   * A nested binding rather than a view, because the toolbar is an included layout with its own
   * binding object.
   */
  @NonNull
  public final LayoutBaseToolbarViewBinding toolbarBinding;

  protected FragmentMineReportsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      ConstraintLayout rootLayout, MultiStateLayout stateLayout,
      LayoutBaseToolbarViewBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.stateLayout = stateLayout;
    this.toolbarBinding = toolbarBinding;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil and forwards to the two-argument
   * overload.
   */
  public static FragmentMineReportsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineReportsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout resource id, so the library looks the binding up under that layout, and
    // casts the result to this type.
    return (FragmentMineReportsLayoutBinding)ViewDataBinding.bind(component, view, 2131558924);
  }
}
