/*
 * Data binding class of the layout activity_tarot_result_layout: the views that ActivityTarotResultLayoutBindingImpl binds, each under the name its
 * callers use, and the variables it declares. inflate and bind go through ViewDataBinding, which asks the
 * app's DataBinderMapperImpl for the ActivityTarotResultLayoutBindingImpl that matches the root tag.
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
 * Sixteen references: four are bindings of included layouts (three position layouts and the
 * toolbar) and twelve are views, all final and set once by the constructor.
 */
public abstract class ActivityTarotResultLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout bottomLayout;

  @NonNull
  public final android.widget.FrameLayout id7f0a0281;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  @NonNull
  public final android.widget.ImageView id7f0a0ad1;

  /**
   * Bindings of three included position layouts, not views; each one's views are reached through
   * its own fields.
   */
  @NonNull
  public final com.talletra.goddess.databinding.LayoutTarotPosType1ViewBinding layoutTarotPosType1View;

  @NonNull
  public final com.talletra.goddess.databinding.LayoutTarotPosType2ViewBinding layoutTarotPosType2View;

  @NonNull
  public final com.talletra.goddess.databinding.LayoutTarotPosType3ViewBinding layoutTarotPosType3View;

  /**
   * Given only as a RecyclerView reference; adapter and layout manager are left to the caller.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView id7f0a146c;

  /**
   * Typed as the library's MultiStateLayout, so callers can use its API without a cast.
   */
  @NonNull
  public final com.mivizo.project.mvvm.core.widget.status.MultiStateLayout stateLayout;

  /**
   * Typed as the app's own TaroAiView, so its methods can be called without a cast.
   */
  @NonNull
  public final com.talletra.goddess.ui.tarot.view.TaroAiView taroAiView;

  @NonNull
  public final android.widget.FrameLayout overlayFrame;

  @NonNull
  public final android.widget.TextView labelText;

  @NonNull
  public final android.widget.TextView hintText;

  @NonNull
  public final android.widget.Button actionButton;

  /**
   * The toolbar binding comes last among the parameters, after all the views, unlike the three
   * position bindings grouped near the front.
   */
  @NonNull
  public final com.talletra.goddess.databinding.LayoutBaseToolbarViewBinding toolbarLayout;

  /**
   * The subclass must pass all sixteen arguments in exactly this order. Three parameters are
   * FrameLayouts and three are TextViews, so a swap within either group compiles but binds the
   * wrong view.
   */
  protected ActivityTarotResultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout bottomLayout,
      android.widget.FrameLayout id7f0a0281,
      androidx.constraintlayout.widget.ConstraintLayout contentLayout,
      android.widget.ImageView id7f0a0ad1,
      com.talletra.goddess.databinding.LayoutTarotPosType1ViewBinding layoutTarotPosType1View,
      com.talletra.goddess.databinding.LayoutTarotPosType2ViewBinding layoutTarotPosType2View,
      com.talletra.goddess.databinding.LayoutTarotPosType3ViewBinding layoutTarotPosType3View,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView id7f0a146c,
      com.mivizo.project.mvvm.core.widget.status.MultiStateLayout stateLayout,
      com.talletra.goddess.ui.tarot.view.TaroAiView taroAiView,
      android.widget.FrameLayout overlayFrame,
      android.widget.TextView labelText,
      android.widget.TextView hintText,
      android.widget.Button actionButton,
      com.talletra.goddess.databinding.LayoutBaseToolbarViewBinding toolbarLayout) {
    // Hands the root and the count of observable local fields to ViewDataBinding before any
    // reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.id7f0a0281 = id7f0a0281;
    this.contentLayout = contentLayout;
    this.id7f0a0ad1 = id7f0a0ad1;
    this.layoutTarotPosType1View = layoutTarotPosType1View;
    this.layoutTarotPosType2View = layoutTarotPosType2View;
    this.layoutTarotPosType3View = layoutTarotPosType3View;
    this.recyclerView = recyclerView;
    this.id7f0a146c = id7f0a146c;
    this.stateLayout = stateLayout;
    this.taroAiView = taroAiView;
    this.overlayFrame = overlayFrame;
    this.labelText = labelText;
    this.hintText = hintText;
    this.actionButton = actionButton;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivityTarotResultLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app installed
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTarotResultLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding the mapper builds for its root; with
    // attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ActivityTarotResultLayoutBinding>inflateInternal(inflater, R.layout.activity_tarot_result_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTarotResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTarotResultLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root has no container layout params until the
    // caller adds it.
    return ViewDataBinding.<ActivityTarotResultLayoutBinding>inflateInternal(inflater, R.layout.activity_tarot_result_layout, null, false, component);
  }

  public static ActivityTarotResultLayoutBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTarotResultLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, so the mapper returns this binding
    // type for it.
    return (ActivityTarotResultLayoutBinding) ViewDataBinding.bind(component, view, R.layout.activity_tarot_result_layout);
  }
}
