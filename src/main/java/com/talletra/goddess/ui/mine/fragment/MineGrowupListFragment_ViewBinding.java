/*
 * Binds the growth-list fragment's refresh layout and recycler view from an inflated view, and
 * nulls them on unbind. There are no click bindings here.
 */
package com.talletra.goddess.ui.mine.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talletra.goddess.model_bean.R;

public class MineGrowupListFragment_ViewBinding implements Unbinder {
  private MineGrowupListFragment target;

  @UiThread
  public MineGrowupListFragment_ViewBinding(MineGrowupListFragment target, View source) {
    this.target = target;

    // Throws if either id is missing or has the wrong view type, so the fragment's fields are
    // never silently null after binding.
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineGrowupListFragment target = this.target;
    // The first unbind clears target, so any later call always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_layout = null;
    target.recyclerView = null;
  }
}
