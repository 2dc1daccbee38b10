/*
 * Connects the two share buttons in the inflated layout to BottomWechatShareView's click handlers
 * through debouncing listeners, and unbind detaches them again. findRequiredView throws if either
 * id is missing from the layout. unbind may run only once, because a second call throws.
 */
package com.talletra.goddess.ui.mine.composite.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.R;

public class BottomWechatShareView_ViewBinding implements Unbinder {
  private BottomWechatShareView target;

  private View wechatView;
  private View circleView;

  @UiThread
  public BottomWechatShareView_ViewBinding(BottomWechatShareView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.wechatView, "method 'onWechatClick'");
    this.wechatView = view;
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession, so one tap
    // triggers one share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWechatClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.circleView, "method 'onWeiCircleClick'");
    this.circleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeiCircleClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target marks bindings that have already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listeners lets the views stop holding the target through the anonymous listener
    // classes.
    wechatView.setOnClickListener(null);
    wechatView = null;
    circleView.setOnClickListener(null);
    circleView = null;
  }
}
