/*
 * Data binding class of the layout bottom_save_layout: the layout binds no views and declares no variables.
 * inflate and bind go through ViewDataBinding, which asks the app's DataBinderMapperImpl for the
 * BottomSaveLayoutBindingImpl that matches the root tag.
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
 * It has no fields of its own, so the only view it gives callers is the root from `getRoot`.
 */
public abstract class BottomSaveLayoutBinding extends ViewDataBinding {
  /**
   * Called only by the Impl, which passes 0 for `_localFieldCount` because the layout observes
   * nothing.
   */
  protected BottomSaveLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BottomSaveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component, which is null unless the app set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSaveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // `inflateInternal` inflates `bottom_save_layout` through DataBindingUtil, then binds the
    // root. With `attachToRoot` true the view is added to `root`.
    return ViewDataBinding.<BottomSaveLayoutBinding>inflateInternal(inflater,
        R.layout.bottom_save_layout, root, attachToRoot,
        component);
  }

  @NonNull
  public static BottomSaveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload above, but with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSaveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout params are not resolved against a container here.
    return ViewDataBinding.<BottomSaveLayoutBinding>inflateInternal(inflater,
        R.layout.bottom_save_layout, null, false,
        component);
  }

  public static BottomSaveLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSaveLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper looks up the Impl for this layout id and root tag. The cast holds because
    // BottomSaveLayoutBindingImpl extends this class.
    return (BottomSaveLayoutBinding) ViewDataBinding.bind(component, view,
        R.layout.bottom_save_layout);
  }
}
