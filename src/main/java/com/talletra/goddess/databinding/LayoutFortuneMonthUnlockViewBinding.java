/*
 * Data binding class of the layout layout_fortune_month_unlock_view: the views of the month unlock panel, and no variables.
 * inflate and bind go through ViewDataBinding, which asks the app's DataBinderMapperImpl for the
 * LayoutFortuneMonthUnlockViewBindingImpl that matches the root tag.
 */
package com.talletra.goddess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talletra.goddess.R;

/**
 * Holds eleven views of layout_fortune_month_unlock_view as final fields, including two
 * GlideImageViews and a ComposeView. It also offers the static inflate and bind entry points,
 * which return the Impl picked by the mapper.
 */
public abstract class LayoutFortuneMonthUnlockViewBinding extends ViewDataBinding {
  /**
   * The image view type comes from the app's base library; the binding only keeps the reference.
   */
  @NonNull
  public final com.talletra.goddess.libbase.view.image.GlideImageView boonImg;

  @NonNull
  public final android.widget.TextView contentText;

  @NonNull
  public final android.widget.TextView descText;

  @NonNull
  public final com.talletra.goddess.libbase.view.image.GlideImageView fortuneActiveImage;

  @NonNull
  public final android.widget.RelativeLayout fortuneUnlockLayout;

  @NonNull
  public final android.widget.TextView monthText;

  @NonNull
  public final android.widget.TextView openButton;

  @NonNull
  public final android.widget.ImageView styleImage;

  /**
   * This is a Compose host inside the view layout, and it shows nothing until the caller sets its
   * content.
   */
  @NonNull
  public final androidx.compose.ui.platform.ComposeView unlockComposeView;

  @NonNull
  public final android.widget.TextView unlockTitle;

  @NonNull
  public final android.widget.TextView yearText;

  /**
   * Each argument is stored once. The parameter order is the order in which the Impl passes its
   * mapped slots, so the two must stay in step.
   */
  protected LayoutFortuneMonthUnlockViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.talletra.goddess.libbase.view.image.GlideImageView boonImg,
      android.widget.TextView contentText,
      android.widget.TextView descText,
      com.talletra.goddess.libbase.view.image.GlideImageView fortuneActiveImage,
      android.widget.RelativeLayout fortuneUnlockLayout,
      android.widget.TextView monthText,
      android.widget.TextView openButton,
      android.widget.ImageView styleImage,
      androidx.compose.ui.platform.ComposeView unlockComposeView,
      android.widget.TextView unlockTitle,
      android.widget.TextView yearText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boonImg = boonImg;
    this.contentText = contentText;
    this.descText = descText;
    this.fortuneActiveImage = fortuneActiveImage;
    this.fortuneUnlockLayout = fortuneUnlockLayout;
    this.monthText = monthText;
    this.openButton = openButton;
    this.styleImage = styleImage;
    this.unlockComposeView = unlockComposeView;
    this.unlockTitle = unlockTitle;
    this.yearText = yearText;
  }

  @NonNull
  public static LayoutFortuneMonthUnlockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFortuneMonthUnlockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutFortuneMonthUnlockViewBinding>inflateInternal(inflater,
        R.layout.layout_fortune_month_unlock_view, root, attachToRoot,
        component);
  }

  @NonNull
  public static LayoutFortuneMonthUnlockViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like the three-argument form with no parent, so the tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFortuneMonthUnlockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the returned view to a container
    // and give it layout parameters.
    return ViewDataBinding.<LayoutFortuneMonthUnlockViewBinding>inflateInternal(inflater,
        R.layout.layout_fortune_month_unlock_view, null, false,
        component);
  }

  /**
   * The view must be the root of a tree inflated from layout_fortune_month_unlock_view, because
   * the mapper picks the binding by this layout id and the root's tag.
   */
  public static LayoutFortuneMonthUnlockViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFortuneMonthUnlockViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For this layout id the mapper returns the Impl, so the cast to this type holds.
    return (LayoutFortuneMonthUnlockViewBinding) ViewDataBinding.bind(component, view,
        R.layout.layout_fortune_month_unlock_view);
  }
}
