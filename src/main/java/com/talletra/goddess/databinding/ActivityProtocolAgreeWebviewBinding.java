/*
 * Declares the typed views of the protocol agreement web view screen: an agree button, a content
 * ConstraintLayout, a WebView and the nested toolbar binding. The Impl subclass fills them from
 * its mapped view array; this class only stores them and passes the binding component, root and
 * observed-field count to ViewDataBinding.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityProtocolAgreeWebviewBinding extends ViewDataBinding {
  @NonNull
  public final Button agreeButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final WebView webView;

  @NonNull
  public final LayoutBaseToolbarViewBinding toolbarLayout;

  protected ActivityProtocolAgreeWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button agreeButton, ConstraintLayout contentLayout,
      LayoutBaseToolbarViewBinding toolbarLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeButton = agreeButton;
    this.contentLayout = contentLayout;
    this.toolbarLayout = toolbarLayout;
    this.webView = webView;
  }
}
