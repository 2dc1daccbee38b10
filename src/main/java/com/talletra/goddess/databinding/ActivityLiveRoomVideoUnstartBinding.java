/*
 * Wraps a LinearLayout root and the CustomWebView inside it so callers can reach both without
 * repeated lookups. bind is the only way to build one, and the fields keep the same view objects
 * for the life of the binding.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.webview.CustomWebView;

public final class ActivityLiveRoomVideoUnstartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CustomWebView webView;

  private ActivityLiveRoomVideoUnstartBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull CustomWebView webView) {
    this.rootView = rootView;
    this.container = container;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveRoomVideoUnstartBinding bind(@NonNull View rootView) {
    // The root itself doubles as container, so container and getRoot() return the same
    // LinearLayout; a root of any other type fails this cast with ClassCastException.
    LinearLayout container = (LinearLayout) rootView;

    int id = 2131368686;
    CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
    if (webView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    return new ActivityLiveRoomVideoUnstartBinding((LinearLayout) rootView, container, webView);
  }
}
