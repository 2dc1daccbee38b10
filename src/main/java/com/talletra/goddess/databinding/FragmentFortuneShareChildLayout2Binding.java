/*
 * Data binding class of the layout fragment_fortune_share_child_layout_2: the layout binds no views and declares no variables.
 * inflate and bind go through ViewDataBinding, which asks the app's DataBinderMapperImpl for the
 * FragmentFortuneShareChildLayout2BindingImpl that matches the root tag.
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

public abstract class FragmentFortuneShareChildLayout2Binding extends ViewDataBinding {
  protected FragmentFortuneShareChildLayout2Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFortuneShareChildLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFortuneShareChildLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFortuneShareChildLayout2Binding>inflateInternal(inflater,
        R.layout.fragment_fortune_share_child_layout_2, root, attachToRoot,
        component);
  }

  @NonNull
  public static FragmentFortuneShareChildLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFortuneShareChildLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFortuneShareChildLayout2Binding>inflateInternal(inflater,
        R.layout.fragment_fortune_share_child_layout_2, null, false,
        component);
  }

  public static FragmentFortuneShareChildLayout2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFortuneShareChildLayout2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFortuneShareChildLayout2Binding) ViewDataBinding.bind(component, view,
        R.layout.fragment_fortune_share_child_layout_2);
  }
}
