/*
 * Binds WebViewActivity's toolbar, container, title, back and share views and its web view to a
 * layout root, and releases them in unbind. The constructor looks up each id as a required view,
 * casts it to the field type, and gives the back and share views debouncing listeners that forward
 * to onBackClick and onShareClick. unbind nulls the target's fields, removes both listeners, and
 * throws if the bindings were already cleared.
 */
package com.talletra.goddess.ui.mine.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.R;
import com.talletra.goddess.webview.CustomWebView;

public class WebViewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private WebViewActivity target;

  private View backView;
  private View shareView;
  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.webview_layout = Utils.findRequiredViewAsType(source, R.id.webview_layout, "field 'webview_layout'", RelativeLayout.class);
    // Throws if icon_back is missing; the view is kept in backView so unbind can remove its
    // listener.
    View view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onBackClick'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageButton.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    target.icon_title = Utils.findRequiredViewAsType(source, R.id.icon_title, "field 'icon_title'", TextView.class);
    // The icon_save view acts as the share button here, and its clicks go to onShareClick.
    view = Utils.findRequiredView(source, R.id.icon_save, "field 'icon_save' and method 'onShareClick'");
    target.icon_save = Utils.castView(view, R.id.icon_save, "field 'icon_save'", TextView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareClick(v);
      }
    });
    // The mWebView field is bound from id webviewLayout, which is separate from the webview_layout
    // container bound above; both ids must exist in source.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webviewLayout, "field 'mWebView'", CustomWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local so the null check and the clearing below use the same instance.
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.webview_layout = null;
    target.icon_back = null;
    target.icon_title = null;
    target.icon_save = null;
    target.mWebView = null;

    // Both listeners are removed after the activity's fields are nulled, using the references kept
    // in the constructor.
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
