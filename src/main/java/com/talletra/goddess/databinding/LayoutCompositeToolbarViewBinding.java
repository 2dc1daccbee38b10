/*
 * Declares the abstract toolbar data binding, which exposes two image buttons and two text views
 * as final public fields for callers. A subclass hands its views and its local field count to this
 * constructor, which passes the binding component, root and count to ViewDataBinding and then
 * stores each view exactly once.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCompositeToolbarViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton leftButton;

  @NonNull
  public final ImageButton rightButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  protected LayoutCompositeToolbarViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton leftButton, ImageButton rightButton, TextView subtitleText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
