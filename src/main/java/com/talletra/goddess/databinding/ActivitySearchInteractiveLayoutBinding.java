/*
 * Data binding class of the layout activity_search_interactive_layout: the layout binds no views and declares no variables.
 * inflate and bind go through ViewDataBinding, which asks the app's DataBinderMapperImpl for the
 * ActivitySearchInteractiveLayoutBindingImpl that matches the root tag.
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

public abstract class ActivitySearchInteractiveLayoutBinding extends ViewDataBinding {
  protected ActivitySearchInteractiveLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySearchInteractiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchInteractiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchInteractiveLayoutBinding>inflateInternal(inflater,
        R.layout.activity_search_interactive_layout, root, attachToRoot,
        component);
  }

  @NonNull
  public static ActivitySearchInteractiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchInteractiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchInteractiveLayoutBinding>inflateInternal(inflater,
        R.layout.activity_search_interactive_layout, null, false,
        component);
  }

  public static ActivitySearchInteractiveLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchInteractiveLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySearchInteractiveLayoutBinding) ViewDataBinding.bind(component, view,
        R.layout.activity_search_interactive_layout);
  }
}
