/*
 * Wraps a RelativeLayout-rooted view tree in a holder with typed references. bind casts the root,
 * looks up one required CustomWebView child by ID, and either returns the holder or throws an
 * exception naming the missing resource.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.webview.CustomWebView;

public final class ActivityWebviewLayout2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CustomWebView webView;

  private ActivityWebviewLayout2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull CustomWebView webView) {
    this.rootView = rootView;
    this.container = container;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewLayout2Binding bind(@NonNull View rootView) {
    // The root view is also the container.
    RelativeLayout container = (RelativeLayout) rootView;
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, reaching the shared
    // error path with id still holding the ID that was not found.
    missingId: {
      id = 2131368686;
      CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is passed twice, so getRoot() and container return the same RelativeLayout
      // object.
      return new ActivityWebviewLayout2Binding(container, container, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
