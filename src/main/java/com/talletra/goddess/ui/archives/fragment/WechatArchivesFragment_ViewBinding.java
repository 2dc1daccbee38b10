/*
 * Looks up the three views WechatArchivesFragment binds, the refresh layout, the list and the
 * failure text, in an inflated root view and assigns them to its fields. Construction fails if any
 * of them is missing. unbind sets those fields back to null and may run only once.
 */
package com.talletra.goddess.ui.archives.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WechatArchivesFragment_ViewBinding implements Unbinder {
  private WechatArchivesFragment target;

  @UiThread
  public WechatArchivesFragment_ViewBinding(WechatArchivesFragment target, View source) {
    this.target = target;

    target.refresh_layout = Utils.findRequiredViewAsType(source, 2131366668, "field 'refresh_layout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131366658, "field 'recyclerView'", RecyclerView.class);
    target.dataFailed = Utils.findRequiredViewAsType(source, 2131363082, "field 'dataFailed'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    WechatArchivesFragment target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_layout = null;
    target.recyclerView = null;
    target.dataFailed = null;
  }
}
