/*
 * Declares the views of a toolbar layout: left and right buttons and icons, a title and a
 * subtitle. A generated subclass sets them once through the protected constructor. The static bind
 * methods attach the layout to an existing view, using either the default component or a supplied
 * one.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBaseToolbarViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton leftButton;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageButton rightButton;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  protected LayoutBaseToolbarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, ImageButton leftButton, ImageButton rightButton, TextView titleText,
      TextView subtitleText, ImageView leftIcon, ImageView rightIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.leftIcon = leftIcon;
    this.rightButton = rightButton;
    this.rightIcon = rightIcon;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  /**
   * Uses the app-wide default component so callers need not supply one.
   */
  public static LayoutBaseToolbarViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBaseToolbarViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind picks the implementation from the layout id given here, and the cast
    // holds only when the view was inflated from that layout.
    return (LayoutBaseToolbarViewBinding)ViewDataBinding.bind(component, view, 2131559259);
  }
}
