/*
 * Declares typed fields for a data-binding layout's count text, icon, subtitle, divider, title and
 * ConstraintLayout root, and leaves the binding logic to a subclass. The protected constructor
 * passes the binding component, root and local field count on to ViewDataBinding, then stores each
 * view. Its parameter order is the contract that the subclass's argument list must follow.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutHomeTabThreeMessageViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView countText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  protected LayoutHomeTabThreeMessageViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView countText, ImageView iconImage, TextView subtitleText,
      View dividerView, TextView titleText, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
  }
}
