/*
 * Binds GoddessVideoDetailActivity to the views under a root view. It stores the toolbar, the back
 * and title views, the list and two action buttons on the activity, and routes five views' taps to
 * the activity's click handlers. Views that carry listeners are kept privately so unbind can
 * detach them. unbind runs once: it drops target, nulls the activity's fields and then clears
 * every listener.
 */
package com.talletra.goddess.ui.goddess.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.R;

public class GoddessVideoDetailActivity_ViewBinding implements Unbinder {
  private GoddessVideoDetailActivity target;

  private View viewIconBack;

  private View viewBtnCollect;

  private View viewBtnSupport;

  private View viewBtnComment;

  /**
   * btn_comment and btn_share have no activity field, so viewBtnComment and viewBtnShare are the
   * only references used to clear their listeners.
   */
  private View viewBtnShare;

  @UiThread
  public GoddessVideoDetailActivity_ViewBinding(final GoddessVideoDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.layout_base_toolbar_view = Utils.findRequiredViewAsType(source, R.id.layout_base_toolbar_view, "field 'layout_base_toolbar_view'", Toolbar.class);
    // findRequiredView throws if icon_back is absent from source, so a layout without it fails
    // here and not later in onBackClick.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onBackClick'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageButton.class);
    viewIconBack = view;
    // The debouncing listener suppresses rapid repeat taps before they reach the activity's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    // icon_title and recyclerView are stored only. They get no listener, so unbind just nulls
    // them.
    target.icon_title = Utils.findRequiredViewAsType(source, R.id.icon_title, "field 'icon_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_collect, "field 'btn_collect' and method 'onCollectClick'");
    target.btn_collect = Utils.castView(view, R.id.btn_collect, "field 'btn_collect'", ImageButton.class);
    viewBtnCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCollectClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_support, "field 'btn_support' and method 'onSupportClick'");
    target.btn_support = Utils.castView(view, R.id.btn_support, "field 'btn_support'", ImageButton.class);
    viewBtnSupport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSupportClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_comment, "method 'onCommentClick'");
    viewBtnComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommentClick(v);
      }
    });
    // The share button only forwards taps to onShareClick and is never exposed as an activity
    // field.
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onShareClick'");
    viewBtnShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoddessVideoDetailActivity target = this.target;
    // unbind is single-use: after the first call target is null and any further call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the six views that were assigned to activity fields in the constructor are nulled here.
    // The click-only views are handled below.
    target.layout_base_toolbar_view = null;
    target.icon_back = null;
    target.icon_title = null;
    target.recyclerView = null;
    target.btn_collect = null;
    target.btn_support = null;

    // Each listener's anonymous class holds the target, so clearing them keeps the views from
    // pinning the activity after unbind.
    viewIconBack.setOnClickListener(null);
    viewIconBack = null;
    viewBtnCollect.setOnClickListener(null);
    viewBtnCollect = null;
    viewBtnSupport.setOnClickListener(null);
    viewBtnSupport = null;
    viewBtnComment.setOnClickListener(null);
    viewBtnComment = null;
    viewBtnShare.setOnClickListener(null);
    viewBtnShare = null;
  }
}
