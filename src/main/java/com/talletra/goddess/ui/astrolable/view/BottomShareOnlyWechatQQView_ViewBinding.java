/*
 * Connects the QQ and WeChat buttons of BottomShareOnlyWechatQQView to its click handlers using
 * debouncing listeners. The target has no bound fields, so unbind only removes both listeners, and
 * it throws if called a second time.
 */
package com.talletra.goddess.ui.astrolable.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.R;

public class BottomShareOnlyWechatQQView_ViewBinding implements Unbinder {
  private BottomShareOnlyWechatQQView target;

  private View wechatView;

  private View qqView;

  @UiThread
  public BottomShareOnlyWechatQQView_ViewBinding(BottomShareOnlyWechatQQView target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id; the message names the handler that needs it.
    view = Utils.findRequiredView(source, R.id.inviteshare_wechat, "method 'onWechatClick'");
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWechatClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inviteshare_qq, "method 'onQQClick'");
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQQClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomShareOnlyWechatQQView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    // Removing the listeners releases the anonymous listeners that refer to target.
    wechatView.setOnClickListener(null);
    wechatView = null;
    qqView.setOnClickListener(null);
    qqView = null;
  }
}
