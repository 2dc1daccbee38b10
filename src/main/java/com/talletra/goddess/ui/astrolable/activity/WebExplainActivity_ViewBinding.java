/*
 * Fills WebExplainActivity's view fields from a root view and routes taps on icon_back to
 * onBackClick. unbind undoes both, and it may be called only once.
 */
package com.talletra.goddess.ui.astrolable.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.libbase.view.webview.WebViewWithProgress;
import com.talletra.goddess.model_bean.R;

public class WebExplainActivity_ViewBinding implements Unbinder {
  private WebExplainActivity target;

  /**
   * Kept so that unbind can detach the click listener from icon_back.
   */
  private View sourceView;

  @UiThread
  public WebExplainActivity_ViewBinding(WebExplainActivity target, View source) {
    this.target = target;

    target.webview_layout = Utils.findRequiredViewAsType(source, R.id.webview_layout, "field 'webview_layout'", RelativeLayout.class);
    // Fetched once as a plain View and then cast, because the same view both fills the field and
    // receives the listener.
    sourceView = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onBackClick'");
    target.icon_back = Utils.castView(sourceView, R.id.icon_back, "field 'icon_back'", ImageButton.class);
    // DebouncingOnClickListener drops rapid repeat taps before doClick, so a double tap runs
    // onBackClick, and so finish, once.
    sourceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackClick(clicked);
      }
    });
    target.icon_title = Utils.findRequiredViewAsType(source, R.id.icon_title, "field 'icon_title'", TextView.class);
    target.icon_image = Utils.findRequiredViewAsType(source, R.id.icon_image, "field 'icon_image'", ImageButton.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebViewWithProgress.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebExplainActivity target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview_layout = null;
    target.icon_back = null;
    target.icon_title = null;
    target.icon_image = null;
    target.mWebView = null;

    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}
