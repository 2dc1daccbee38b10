/*
 * Binds the swipe-refresh layout and list of GoddessDynamicItemFragment, and both lookups throw if
 * the view is absent. unbind nulls these fields so the fragment stops holding its views.
 */
package com.talletra.goddess.ui.goddess.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talletra.goddess.model_bean.R;

public class GoddessDynamicItemFragment_ViewBinding implements Unbinder {
  private GoddessDynamicItemFragment target;

  @UiThread
  public GoddessDynamicItemFragment_ViewBinding(GoddessDynamicItemFragment target, View source) {
    this.target = target;

    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoddessDynamicItemFragment target = this.target;
    // Calling unbind twice throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_layout = null;
    target.recyclerView = null;
  }
}
