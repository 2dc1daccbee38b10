/*
 * Connects MessageListActivity's annotated fields and click methods to the views in its layout,
 * and can undo that link. The constructor looks up each required view, casts it to the field's
 * type and assigns it. For the four click targets it installs a DebouncingOnClickListener that
 * forwards to the activity method. unbind clears those fields and listeners, and may run only
 * once.
 */
package com.talletra.goddess.ui.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.model_bean.R;

public class MessageListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private MessageListActivity target;

  /**
   * These views are kept only so that unbind can remove their click listeners.
   */
  private View iconSaveView;

  private View collectCheckallView;

  private View collectDeleteallView;

  private View iconBackView;

  @UiThread
  public MessageListActivity_ViewBinding(final MessageListActivity target, View source) {
    this.target = target;

    View view;
    // The findRequiredView calls fail when the id is missing from source; the description string
    // names the field in that error.
    target.icon_title = Utils.findRequiredViewAsType(source, R.id.icon_title, "field 'icon_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.icon_save, "field 'icon_save' and method 'onManageClick'");
    target.icon_save = Utils.castView(view, R.id.icon_save, "field 'icon_save'", TextView.class);
    iconSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onManageClick(v);
      }
    });
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layout_collect_bottom_view = Utils.findRequiredViewAsType(source, R.id.layout_collect_bottom_view, "field 'layout_collect_bottom_view'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.collect_checkall, "field 'collect_checkall' and method 'onSelectAllClick'");
    target.collect_checkall = Utils.castView(view, R.id.collect_checkall, "field 'collect_checkall'", TextView.class);
    collectCheckallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectAllClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect_deleteall, "field 'collect_deleteall' and method 'onDeleteAllClick'");
    target.collect_deleteall = Utils.castView(view, R.id.collect_deleteall, "field 'collect_deleteall'", TextView.class);
    collectDeleteallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteAllClick(v);
      }
    });
    // icon_back has no field in the activity, so only its click method is bound, and the view is
    // kept just for unbind.
    view = Utils.findRequiredView(source, R.id.icon_back, "method 'onBackClick'");
    iconBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling recyclerView here is what makes showMessageList return early after unbinding.
    target.icon_title = null;
    target.icon_save = null;
    target.refresh_layout = null;
    target.recyclerView = null;
    target.layout_collect_bottom_view = null;
    target.collect_checkall = null;
    target.collect_deleteall = null;

    iconSaveView.setOnClickListener(null);
    iconSaveView = null;
    collectCheckallView.setOnClickListener(null);
    collectCheckallView = null;
    collectDeleteallView.setOnClickListener(null);
    collectDeleteallView = null;
    iconBackView.setOnClickListener(null);
    iconBackView = null;
  }
}
