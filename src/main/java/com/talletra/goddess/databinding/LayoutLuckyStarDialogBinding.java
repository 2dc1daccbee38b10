/*
 * Declares typed view fields for a lucky-star dialog on top of ViewDataBinding, and leaves the
 * concrete subclass to find the views and pass them in.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talletra.goddess.libbase.view.image.GlideImageView;

public abstract class LayoutLuckyStarDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView descText;

  @NonNull
  public final GlideImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView extraText;

  /**
   * Arguments arrive in a different order from the field declarations, with confirmButton first
   * and actionText last, so a subclass must follow this signature exactly.
   */
  protected LayoutLuckyStarDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView confirmButton, TextView descText, GlideImageView imageView,
      TextView extraText, TextView titleText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.confirmButton = confirmButton;
    this.descText = descText;
    this.imageView = imageView;
    this.titleText = titleText;
    this.extraText = extraText;
  }
}
