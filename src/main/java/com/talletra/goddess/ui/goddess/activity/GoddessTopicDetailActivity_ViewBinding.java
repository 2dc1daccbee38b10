/*
 * Binds GoddessTopicDetailActivity to the views under a root view. Some views are only stored in
 * activity fields, some only forward taps to a handler, and some do both. Every view that gets a
 * listener is also kept in a private field. unbind uses these fields to strip the listeners, then
 * nulls everything so that neither side keeps the other alive. The constructor should run on the
 * UI thread, before the activity touches any bound field or expects a click callback, and unbind
 * should run at most once.
 */
package com.talletra.goddess.ui.goddess.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.R;
import com.google.android.material.appbar.AppBarLayout;

public class GoddessTopicDetailActivity_ViewBinding implements Unbinder {
  private GoddessTopicDetailActivity target;

  /**
   * Each of these private fields mirrors a view given a click listener below, including
   * btn_comment, which has no activity field.
   */
  private View viewIconBack;

  private View viewBtnCollect;

  private View viewBtnSupport;

  private View viewLlSubContentAd;

  private View viewBtnComment;

  @UiThread
  public GoddessTopicDetailActivity_ViewBinding(final GoddessTopicDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // icon_title is looked up and stored but gets no listener, so unbind only nulls it and never
    // touches its click state.
    target.icon_title = Utils.findRequiredViewAsType(source, R.id.icon_title, "field 'icon_title'", TextView.class);
    // For views that are both a field and a click target, the view is found once through
    // findRequiredView and then stored in the field. The same view object carries the listener and
    // is later cleared by unbind.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onBackClick'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageButton.class);
    viewIconBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    // btn_share is stored on the activity but no click handler is bound here, so any reaction to
    // it has to be set up by the activity itself.
    target.btn_share = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btn_share'", ImageButton.class);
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
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", Toolbar.class);
    target.topic_content = Utils.findRequiredViewAsType(source, R.id.topic_content, "field 'topic_content'", TextView.class);
    target.topic_sub_content = Utils.findRequiredViewAsType(source, R.id.topic_sub_content, "field 'topic_sub_content'", TextView.class);
    target.ivAd = Utils.findRequiredViewAsType(source, R.id.ivAd, "field 'ivAd'", ImageView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    // Taps on the ad container go to adClick, and the container is also exposed as llSubContentAd
    // so the activity can show or fill it.
    view = Utils.findRequiredView(source, R.id.llSubContentAd, "field 'llSubContentAd' and method 'adClick'");
    target.llSubContentAd = Utils.castView(view, R.id.llSubContentAd, "field 'llSubContentAd'", LinearLayout.class);
    viewLlSubContentAd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.adClick(v);
      }
    });
    // btn_comment is bound only to onCommentClick, so this private field is the sole handle unbind
    // has on it.
    view = Utils.findRequiredView(source, R.id.btn_comment, "method 'onCommentClick'");
    viewBtnComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommentClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoddessTopicDetailActivity target = this.target;
    // A second unbind call finds target already null and throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twelve activity fields are nulled, including those that never had a listener, so the
    // activity holds no view references after unbind.
    target.icon_title = null;
    target.icon_back = null;
    target.recyclerView = null;
    target.btn_share = null;
    target.btn_collect = null;
    target.btn_support = null;
    target.bar = null;
    target.topic_content = null;
    target.topic_sub_content = null;
    target.ivAd = null;
    target.appBarLayout = null;
    target.llSubContentAd = null;

    // Listeners go last because each one captures the target. Detaching them stops a view that
    // outlives the activity from keeping it reachable.
    viewIconBack.setOnClickListener(null);
    viewIconBack = null;
    viewBtnCollect.setOnClickListener(null);
    viewBtnCollect = null;
    viewBtnSupport.setOnClickListener(null);
    viewBtnSupport = null;
    viewLlSubContentAd.setOnClickListener(null);
    viewLlSubContentAd = null;
    viewBtnComment.setOnClickListener(null);
    viewBtnComment = null;
  }
}
