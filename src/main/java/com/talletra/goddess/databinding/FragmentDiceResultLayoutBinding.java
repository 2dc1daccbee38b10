/*
 * Base for a data-binding class of a dice result screen. It extends ViewDataBinding, so subclasses
 * supply the binding logic. It holds typed, final references to the screen's buttons, text views,
 * image and layouts. It also holds a nested LayoutDialogToolbarBinding for an included toolbar.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDiceResultLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView diceImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * A binding object for a nested layout rather than a single view; its own fields give access to
   * the toolbar's views.
   */
  @NonNull
  public final LayoutDialogToolbarBinding toolbarBinding;

  /**
   * Protected, so only subclasses create instances; the first three arguments go straight to
   * ViewDataBinding, and the rest are stored unchanged without null checks.
   */
  protected FragmentDiceResultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootFrame, Button confirmButton, RelativeLayout headerLayout, TextView titleText,
      TextView subtitleText, ImageView diceImage, NestedScrollView scrollView, TextView resultText,
      TextView hintText, ConstraintLayout contentLayout,
      LayoutDialogToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.confirmButton = confirmButton;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.diceImage = diceImage;
    this.scrollView = scrollView;
    this.resultText = resultText;
    this.hintText = hintText;
    this.contentLayout = contentLayout;
    this.toolbarBinding = toolbarBinding;
  }
}
