/*
 * Data binding class of the layout activity_taro_home_layout: the included toolbar, the tab row
 * and the page container that TaroHomeActivity uses; the layout declares no variables.
 * inflate and bind go through ViewDataBinding, which asks the app's DataBinderMapperImpl for the
 * ActivityTaroHomeLayoutBindingImpl that matches the root tag.
 */
package com.talletra.goddess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import com.talletra.goddess.R;

/**
 * Three references: the page container, the tab row and the toolbar binding, all final and set
 * once.
 */
public abstract class ActivityTaroHomeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TabLayout titleTab;

  @NonNull
  public final LayoutBaseToolbarViewBinding toolbarLayout;

  /**
   * The parameter order is container, tab row, toolbar, which differs from slot order, so the
   * subclass must match it by position.
   */
  protected ActivityTaroHomeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, TabLayout titleTab,
      LayoutBaseToolbarViewBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleTab = titleTab;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivityTaroHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaroHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding the mapper creates for its root; with
    // attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ActivityTaroHomeLayoutBinding>inflateInternal(inflater,
        R.layout.activity_taro_home_layout, root, attachToRoot,
        component);
  }

  @NonNull
  public static ActivityTaroHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaroHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityTaroHomeLayoutBinding>inflateInternal(inflater,
        R.layout.activity_taro_home_layout, null, false,
        component);
  }

  public static ActivityTaroHomeLayoutBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaroHomeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (ActivityTaroHomeLayoutBinding) ViewDataBinding.bind(component, view,
        R.layout.activity_taro_home_layout);
  }
}
