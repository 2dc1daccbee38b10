/*
 * Connects MineOrderActivity to its inflated layout. It looks up each required view under source
 * and stores it in the activity's fields, then routes the click targets to the activity's handlers
 * through debouncing listeners. It keeps a reference to each view that has a listener so unbind
 * can clear those listeners. After unbind, the activity's view fields are null, and unbind may run
 * only once.
 */
package com.talletra.goddess.ui.mine.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.R;
import com.talletra.goddess.libbase.view.tablayout.TabLayout;
import com.talletra.goddess.view.FlowViewGroup;

public class MineOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private MineOrderActivity target;

  /**
   * Each numbered field holds one view that has a click listener, so unbind can detach that
   * listener later.
   */
  private View view2131363542;

  private View view2131364147;

  private View view2131364094;

  private View view2131364075;

  private View view2131362526;

  private View view2131362538;

  private View view2131362527;

  private View view2131362803;

  private View view2131368063;

  /**
   * Every lookup is required, so a view missing from source fails here rather than at first use.
   * The description text in each call names the field or method for that error.
   */
  @UiThread
  public MineOrderActivity_ViewBinding(final MineOrderActivity target, View source) {
    this.target = target;

    View view;
    // This view is both stored in a field and given a click handler, so it is found once, cast for
    // the field and then wired.
    view = Utils.findRequiredView(source, R.id.filter_container, "field 'filter_container' and method 'onFliterBackgroungClick'");
    target.filter_container = Utils.castView(view, R.id.filter_container, "field 'filter_container'", FrameLayout.class);
    view2131363542 = view;
    // DebouncingOnClickListener drops a click that follows another too closely, on top of the
    // activity's own 400 ms check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFliterBackgroungClick(p0);
      }
    });
    // These views are only stored in fields; their clicks, if any, are wired by the activity
    // itself.
    target.filter_main = Utils.findRequiredViewAsType(source, R.id.filter_main, "field 'filter_main'", RelativeLayout.class);
    target.filter_recyclerView = Utils.findRequiredViewAsType(source, R.id.filter_recyclerView, "field 'filter_recyclerView'", RecyclerView.class);
    target.filter_result_flow_view = Utils.findRequiredViewAsType(source, R.id.filter_result_flow_view, "field 'filter_result_flow_view'", FlowViewGroup.class);
    target.filter_result_container = Utils.findRequiredViewAsType(source, R.id.filter_result_container, "field 'filter_result_container'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.icon_title, "field 'icon_title' and method 'onTitleClick'");
    target.icon_title = Utils.castView(view, R.id.icon_title, "field 'icon_title'", TextView.class);
    view2131364147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_filter_drop_down, "field 'toolbar_filter_drop_down' and method 'onFilterDropDownClick'");
    target.toolbar_filter_drop_down = Utils.castView(view, R.id.toolbar_filter_drop_down, "field 'toolbar_filter_drop_down'", ImageView.class);
    view2131364094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterDropDownClick(p0);
      }
    });
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvChangeAccount = Utils.findRequiredViewAsType(source, R.id.tv_change_account, "field 'tvChangeAccount'", TextView.class);
    target.ivCloseNotFoundOrderWarn = Utils.findRequiredViewAsType(source, R.id.iv_close_not_found_order_warn, "field 'ivCloseNotFoundOrderWarn'", ImageView.class);
    target.rlNotFoundOrderWarn = Utils.findRequiredViewAsType(source, R.id.rl_not_found_order_warn, "field 'rlNotFoundOrderWarn'", RelativeLayout.class);
    // The back, confirm, reset, clear and service views get handlers but no activity field, so
    // only the local references here keep them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
    view2131364075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_filter_confirm, "method 'onFilterConfirmClick'");
    view2131362526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterConfirmClick(p0);
      }
    });
    // Both confirm buttons call the same handler, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_filter_confirm_live, "method 'onFilterConfirmClick'");
    view2131362538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterConfirmClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_filter_reset, "method 'onFilterResetClick'");
    view2131362527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterResetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_filter_clear_all, "method 'onClearAllFilterClicked'");
    view2131362803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearAllFilterClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_service, "method 'onImageClick'");
    view2131368063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageClick(p0);
      }
    });
  }

  /**
   * Call this when the activity's views go away, so its view fields stop holding detached views.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineOrderActivity target = this.target;
    // A second call throws IllegalStateException because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field the constructor set on the activity.
    target.filter_container = null;
    target.filter_main = null;
    target.filter_recyclerView = null;
    target.filter_result_flow_view = null;
    target.filter_result_container = null;
    target.icon_title = null;
    target.toolbar_filter_drop_down = null;
    target.tab_layout = null;
    target.viewpager = null;
    target.tvChangeAccount = null;
    target.ivCloseNotFoundOrderWarn = null;
    target.rlNotFoundOrderWarn = null;

    // Detaches each listener; those listeners hold the activity, so a view that outlives it cannot
    // call the handlers afterwards.
    view2131363542.setOnClickListener(null);
    view2131363542 = null;
    view2131364147.setOnClickListener(null);
    view2131364147 = null;
    view2131364094.setOnClickListener(null);
    view2131364094 = null;
    view2131364075.setOnClickListener(null);
    view2131364075 = null;
    view2131362526.setOnClickListener(null);
    view2131362526 = null;
    view2131362538.setOnClickListener(null);
    view2131362538 = null;
    view2131362527.setOnClickListener(null);
    view2131362527 = null;
    view2131362803.setOnClickListener(null);
    view2131362803 = null;
    view2131368063.setOnClickListener(null);
    view2131368063 = null;
  }
}
