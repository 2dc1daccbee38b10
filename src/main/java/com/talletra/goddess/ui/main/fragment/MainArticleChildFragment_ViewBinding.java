/*
 * Connects MainArticleChildFragment's refresh_layout and recyclerView fields to views inside the
 * source view. The constructor sets each field to what Utils.findRequiredViewAsType returns for the matching id and
 * class. unbind clears both fields and the stored target.
 */
package com.talletra.goddess.ui.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talletra.goddess.model_bean.R;

public class MainArticleChildFragment_ViewBinding implements Unbinder {
  private MainArticleChildFragment target;

  @UiThread
  public MainArticleChildFragment_ViewBinding(MainArticleChildFragment target, View source) {
    this.target = target;

    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainArticleChildFragment target = this.target;
    // A second unbind finds the target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_layout = null;
    target.recyclerView = null;
  }
}
