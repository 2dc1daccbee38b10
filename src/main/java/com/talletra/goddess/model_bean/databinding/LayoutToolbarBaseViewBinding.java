/*
 * Data binding class of the model_bean module's layout layout_toolbar_base_view: a back icon, a
 * title and an optional image button, which the screens that include the toolbar set up
 * themselves. The layout declares no variable. inflate and bind go through ViewDataBinding, which
 * asks the module's DataBinderMapperImpl for the LayoutToolbarBaseViewBindingImpl that matches the
 * root tag.
 */
package com.talletra.goddess.model_bean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talletra.goddess.model_bean.R;

public abstract class LayoutToolbarBaseViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView toolbarImage;

  @NonNull
  public final TextView toolbarTitle;

  protected LayoutToolbarBaseViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView toolbarBack, ImageView toolbarImage, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBack = toolbarBack;
    this.toolbarImage = toolbarImage;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static LayoutToolbarBaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutToolbarBaseViewBinding>inflateInternal(inflater,
        R.layout.layout_toolbar_base_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutToolbarBaseViewBinding bind(@NonNull View view) {
    return (LayoutToolbarBaseViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
        view, R.layout.layout_toolbar_base_view);
  }
}
