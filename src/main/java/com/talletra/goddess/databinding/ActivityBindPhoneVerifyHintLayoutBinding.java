/*
 * Declares the typed views of a screen with a title, an icon, a subtitle, confirm and cancel
 * buttons, and an included toolbar. The toolbar is held as its own nested binding rather than as a
 * view. The protected constructor forwards component, root and local field count to
 * ViewDataBinding and stores each view. Subclasses supply the mapped views.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBindPhoneVerifyHintLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LayoutBaseToolbarViewBinding toolbar;

  protected ActivityBindPhoneVerifyHintLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, ImageView iconView, TextView subtitleText,
      Button confirmButton, Button cancelButton, LayoutBaseToolbarViewBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconView = iconView;
    this.subtitleText = subtitleText;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.toolbar = toolbar;
  }
}
