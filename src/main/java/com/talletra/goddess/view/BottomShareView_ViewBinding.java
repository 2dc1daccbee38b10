/*
 * Connects a BottomShareView to its inflated layout. It looks up each share button by id and
 * stores share_local in the target's shareLocal field. Every button gets a debouncing click
 * listener that forwards to the matching handler on the target. unbind reverses all of this once:
 * it clears the field and the listeners so the views no longer hold the target.
 */
package com.talletra.goddess.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.model_bean.R;

public class BottomShareView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private BottomShareView target;

  /**
   * Each stored button view is kept only so unbind can detach its listener.
   */
  private View shareLocalView;

  private View qqView;

  private View wechatView;

  private View weiboView;

  private View weiCircleView;

  private View qqZoneView;

  @UiThread
  public BottomShareView_ViewBinding(BottomShareView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the inflated layout; the description string
    // names the field and method for that error.
    view = Utils.findRequiredView(source, R.id.share_local, "field 'shareLocal' and method 'onShareLocal'");
    target.shareLocal = Utils.castView(view, R.id.share_local, "field 'shareLocal'", TextView.class);
    shareLocalView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, which keeps double taps from starting two shares.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareLocal(p0);
      }
    });
    // The remaining buttons have no field on the target; each is only wired to its handler.
    view = Utils.findRequiredView(source, R.id.share_qq, "method 'onQQClick'");
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQQClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_wechat, "method 'onWechatClick'");
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWechatClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_weibo, "method 'onWeiboClick'");
    weiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeiboClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_wei_circle, "method 'onWeiCircleClick'");
    weiCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeiCircleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_qq_zone, "method 'onQQZoneClick'");
    qqZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQQZoneClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomShareView target = this.target;
    // A second unbind call fails here instead of calling setOnClickListener on the view fields it
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the target's reference before detaching listeners, so the target keeps no view from
    // this layout.
    target.shareLocal = null;

    shareLocalView.setOnClickListener(null);
    shareLocalView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    weiboView.setOnClickListener(null);
    weiboView = null;
    weiCircleView.setOnClickListener(null);
    weiCircleView = null;
    qqZoneView.setOnClickListener(null);
    qqZoneView = null;
  }
}
