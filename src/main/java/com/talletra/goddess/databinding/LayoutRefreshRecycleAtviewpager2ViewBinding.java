/*
 * Abstract data binding base that holds four views of a refreshable list layout: a
 * RecyclerViewAtViewPager2, its SwipeRefreshLayout, a MultiStateLayout and an extra View. A
 * subclass finds the views and passes them to the protected constructor. That constructor forwards
 * the binding component, root and field count to ViewDataBinding before storing each view in a
 * final field.
 */
package com.talletra.goddess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivizo.project.mvvm.core.widget.RecyclerViewAtViewPager2;
import com.mivizo.project.mvvm.core.widget.status.MultiStateLayout;

public abstract class LayoutRefreshRecycleAtviewpager2ViewBinding extends ViewDataBinding {
  @NonNull
  public final View extraView;

  @NonNull
  public final RecyclerViewAtViewPager2 recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MultiStateLayout stateLayout;

  protected LayoutRefreshRecycleAtviewpager2ViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewAtViewPager2 recyclerView, SwipeRefreshLayout swipeRefresh, MultiStateLayout stateLayout,
      View extraView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.stateLayout = stateLayout;
    this.extraView = extraView;
  }
}
