/*
 * Data binding class of the layout fragment_main_home_layout_head_view: the layout binds no views and declares no variables.
 * inflate and bind go through ViewDataBinding, which asks the app's DataBinderMapperImpl for the
 * FragmentMainHomeLayoutHeadViewBindingImpl that matches the root tag.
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
 * Abstract base binding with no view fields: an instance carries only the root and the state that
 * ViewDataBinding keeps.
 */
public abstract class FragmentMainHomeLayoutHeadViewBinding extends ViewDataBinding {
  /**
   * Takes no view parameters, so the subclass only forwards the component, the root and the field
   * count.
   */
  protected FragmentMainHomeLayoutHeadViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // ViewDataBinding sizes its table of observed fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMainHomeLayoutHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil, which stays null unless the app
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainHomeLayoutHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil with the given parent and attach
    // flag.
    return ViewDataBinding.<FragmentMainHomeLayoutHeadViewBinding>inflateInternal(inflater,
        R.layout.fragment_main_home_layout_head_view, root, attachToRoot,
        component);
  }

  @NonNull
  public static FragmentMainHomeLayoutHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainHomeLayoutHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the root's layout_ attributes are not resolved into
    // layout params.
    return ViewDataBinding.<FragmentMainHomeLayoutHeadViewBinding>inflateInternal(inflater,
        R.layout.fragment_main_home_layout_head_view, null, false,
        component);
  }

  public static FragmentMainHomeLayoutHeadViewBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainHomeLayoutHeadViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_main_home_layout_head_view.
    return (FragmentMainHomeLayoutHeadViewBinding) ViewDataBinding.bind(component, view,
        R.layout.fragment_main_home_layout_head_view);
  }
}
