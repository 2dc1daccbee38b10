/*
 * Wraps a LinearLayout-rooted view tree in a holder with typed references to a title TextView and
 * a CustomWebView. bind looks the two children up in order and returns a holder whose root and
 * container are the same LinearLayout. If a child is missing, bind throws with the resource name
 * of the first one not found.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import butterknife.R;

import com.talletra.goddess.webview.CustomWebView;

public final class ActivityXingXiuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final CustomWebView webView;

  private ActivityXingXiuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView title, @NonNull CustomWebView webView) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXingXiuLayoutBinding bind(@NonNull View rootView) {
    // The root view is also the container.
    LinearLayout container = (LinearLayout) rootView;
    int id;
    // Each failed lookup breaks out with id still set to the view being sought. Because title is
    // checked before webView, a layout missing both reports only title.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131368685;
      CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityXingXiuLayoutBinding(container, container, title, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
