/*
 * Data binding class of the layout activity_identify_fate_layout: the title bar it includes and the views
 * IdentifyFateActivity reads, named after their ids; the layout declares no variables.
 * inflate and bind go through ViewDataBinding, which asks the app's DataBinderMapperImpl for the
 * ActivityIdentifyFateLayoutBindingImpl that matches the root tag.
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
 * Abstract: the object actually returned is an ActivityIdentifyFateLayoutBindingImpl. Its
 * constructor supplies every field below from the view slots it resolved.
 */
public abstract class ActivityIdentifyFateLayoutBinding extends ViewDataBinding {
  /**
   * Binding of the included layout_toolbar_base_view, taken from the model_bean module. The
   * toolbar's own views are reached through this object, not as fields of this class.
   */
  @NonNull
  public final com.talletra.goddess.model_bean.databinding.LayoutToolbarBaseViewBinding titleViewHolder;

  @NonNull
  public final android.view.View vRoseCard;

  @NonNull
  public final android.view.View vIdentifyLoveEntrance;

  /**
   * Typed as the libbase GlideImageView, so callers can use its own methods without casting.
   */
  @NonNull
  public final com.talletra.goddess.libbase.view.image.GlideImageView ivArchives;

  @NonNull
  public final android.widget.TextView tvArchivesName;

  @NonNull
  public final android.widget.TextView tvSunMoonRising;

  /**
   * A LinearLayout held by reference only. This class adds no children to it.
   */
  @NonNull
  public final android.widget.LinearLayout lAdvContainer;

  /**
   * Protected; the subclass passes in the views it resolved. _localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected ActivityIdentifyFateLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.talletra.goddess.model_bean.databinding.LayoutToolbarBaseViewBinding titleViewHolder, android.view.View vRoseCard, android.view.View vIdentifyLoveEntrance, com.talletra.goddess.libbase.view.image.GlideImageView ivArchives, android.widget.TextView tvArchivesName, android.widget.TextView tvSunMoonRising, android.widget.LinearLayout lAdvContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleViewHolder = titleViewHolder;
    this.vRoseCard = vRoseCard;
    this.vIdentifyLoveEntrance = vIdentifyLoveEntrance;
    this.ivArchives = ivArchives;
    this.tvArchivesName = tvArchivesName;
    this.tvSunMoonRising = tvSunMoonRising;
    this.lAdvContainer = lAdvContainer;
  }

  /**
   * Uses the default component registered with DataBindingUtil, which stays null until one is set.
   */
  @NonNull
  public static ActivityIdentifyFateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdentifyFateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_identify_fate_layout and binds it in one step. With
    // attachToRoot true, the inflated view is also added to root.
    return ViewDataBinding.<ActivityIdentifyFateLayoutBinding>inflateInternal(inflater,
        R.layout.activity_identify_fate_layout, root, attachToRoot,
        component);
  }

  @NonNull
  public static ActivityIdentifyFateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view carries no layout params from a parent. The caller
    // must supply them when adding it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdentifyFateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIdentifyFateLayoutBinding>inflateInternal(inflater,
        R.layout.activity_identify_fate_layout, null, false,
        component);
  }

  /**
   * For a view already inflated from this layout. It uses the same default component as inflate.
   */
  public static ActivityIdentifyFateLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdentifyFateLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind gets the layout id to choose the binding. The cast assumes the binding
    // built for the view's tag is this class.
    return (ActivityIdentifyFateLayoutBinding) ViewDataBinding.bind(component, view,
        R.layout.activity_identify_fate_layout);
  }
}
