/*
 * Declares typed fields for a lucky-star results dialog for a ViewDataBinding subclass to fill. It
 * holds three GlideImageViews, a close ImageView, text views and an inner ConstraintLayout.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talletra.goddess.libbase.view.image.GlideImageView;

public abstract class LayoutLuckyStarResultsShowDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final GlideImageView firstImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final GlideImageView secondImage;

  @NonNull
  public final GlideImageView thirdImage;

  /**
   * Parameters follow a fixed positional order, with firstImage before closeButton and rootLayout
   * before titleText. The three GlideImageViews sit side by side, so a subclass that swaps them
   * still compiles but shows the images in the wrong places.
   */
  protected LayoutLuckyStarResultsShowDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionText, TextView descText, GlideImageView firstImage,
      ImageView closeButton, GlideImageView secondImage, GlideImageView thirdImage,
      ConstraintLayout rootLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.descText = descText;
    this.firstImage = firstImage;
    this.closeButton = closeButton;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }
}
