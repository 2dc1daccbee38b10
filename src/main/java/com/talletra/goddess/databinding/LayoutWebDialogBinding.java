/*
 * An abstract data-binding base exposing an ImageView, two TextViews, a LinearLayout container and
 * a CustomWebView as final fields. The generated subclass fills them once through the protected
 * constructor, and the class declares no binding variables.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talletra.goddess.webview.CustomWebView;

public abstract class LayoutWebDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final CustomWebView webView;

  protected LayoutWebDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView titleText, LinearLayout contentLayout, TextView subtitleText,
      CustomWebView webView) {
    // Base initialisation must come before the field stores; the subclass passes 0 local fields
    // because nothing observable is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.webView = webView;
  }
}
