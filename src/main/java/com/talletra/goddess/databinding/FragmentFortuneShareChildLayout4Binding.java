/*
 * Data binding class of the layout fragment_fortune_share_child_layout_4: the views that FragmentFortuneShareChildLayout4BindingImpl binds, each under the name its
 * callers use, and the variables it declares. inflate and bind go through ViewDataBinding, which asks the
 * app's DataBinderMapperImpl for the FragmentFortuneShareChildLayout4BindingImpl that matches the root tag.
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

public abstract class FragmentFortuneShareChildLayout4Binding extends ViewDataBinding {
  @NonNull
  public final com.talletra.goddess.libbase.view.image.RCRelativeLayout cardLayout;

  @NonNull
  public final android.widget.TextView id7f0a03f6;

  @NonNull
  public final android.widget.TextView id7f0a04cb;

  @NonNull
  public final com.talletra.goddess.libbase.view.image.GlideImageView id7f0a04ce;

  @NonNull
  public final android.widget.RatingBar id7f0a04d0;

  @NonNull
  public final android.widget.TextView id7f0a04d3;

  @NonNull
  public final android.widget.TextView id7f0a04d4;

  @NonNull
  public final android.widget.TextView id7f0a0710;

  @NonNull
  public final com.talletra.goddess.libbase.view.image.GlideImageView id7f0a095f;

  @NonNull
  public final com.talletra.goddess.libbase.view.image.GlideImageView id7f0a0960;

  @NonNull
  public final View verticalLine2;

  protected FragmentFortuneShareChildLayout4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.talletra.goddess.libbase.view.image.RCRelativeLayout cardLayout,
      android.widget.TextView id7f0a03f6,
      android.widget.TextView id7f0a04cb,
      com.talletra.goddess.libbase.view.image.GlideImageView id7f0a04ce,
      android.widget.RatingBar id7f0a04d0,
      android.widget.TextView id7f0a04d3,
      android.widget.TextView id7f0a04d4,
      android.widget.TextView id7f0a0710,
      com.talletra.goddess.libbase.view.image.GlideImageView id7f0a095f,
      com.talletra.goddess.libbase.view.image.GlideImageView id7f0a0960,
      View verticalLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.id7f0a03f6 = id7f0a03f6;
    this.id7f0a04cb = id7f0a04cb;
    this.id7f0a04ce = id7f0a04ce;
    this.id7f0a04d0 = id7f0a04d0;
    this.id7f0a04d3 = id7f0a04d3;
    this.id7f0a04d4 = id7f0a04d4;
    this.id7f0a0710 = id7f0a0710;
    this.id7f0a095f = id7f0a095f;
    this.id7f0a0960 = id7f0a0960;
    this.verticalLine2 = verticalLine2;
  }

  @NonNull
  public static FragmentFortuneShareChildLayout4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFortuneShareChildLayout4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFortuneShareChildLayout4Binding>inflateInternal(inflater, R.layout.fragment_fortune_share_child_layout_4, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFortuneShareChildLayout4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFortuneShareChildLayout4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFortuneShareChildLayout4Binding>inflateInternal(inflater, R.layout.fragment_fortune_share_child_layout_4, null, false, component);
  }

  public static FragmentFortuneShareChildLayout4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFortuneShareChildLayout4Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFortuneShareChildLayout4Binding) ViewDataBinding.bind(component, view, R.layout.fragment_fortune_share_child_layout_4);
  }
}
