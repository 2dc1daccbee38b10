/*
 * Declares the view references for the tarot switch layout. Each one is set once in the protected
 * constructor and exposed as a final public field. A subclass finds the views and passes them in,
 * and the superclass receives the binding component, the root view and the count of locally
 * observed fields.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.talletra.goddess.libbase.view.HVScrollView;
import com.talletra.goddess.ui.tarot.view.RemoteControlView;

/**
 * Abstract, so a subclass has to supply the view lookup and the rebind logic; this class only
 * holds the references.
 */
public abstract class ActivityTarotSwitchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final RemoteControlView remoteControl;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final HVScrollView scrollView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView thirdText;

  /**
   * The included toolbar is held as its own binding rather than as a view, so callers reach its
   * views through that binding.
   */
  @NonNull
  public final LayoutBaseToolbarViewBinding toolbarBinding;

  protected ActivityTarotSwitchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, RemoteControlView remoteControl, ImageView firstImage, ImageView secondImage,
      TextView firstText, LottieAnimationView animationView, TextView secondText,
      ConstraintLayout contentLayout, HVScrollView scrollView, FrameLayout frameLayout,
      NestedScrollView nestedScrollView, TextView thirdText,
      LayoutBaseToolbarViewBinding toolbarBinding) {
    // The superclass is initialised first. Arguments of the same type, such as the four TextViews
    // and two ImageViews, are matched only by position, so their order must agree with the
    // subclass's constructor call.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.remoteControl = remoteControl;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstText = firstText;
    this.animationView = animationView;
    this.secondText = secondText;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.frameLayout = frameLayout;
    this.nestedScrollView = nestedScrollView;
    this.thirdText = thirdText;
    this.toolbarBinding = toolbarBinding;
  }
}
