/*
 * Data binding class of the layout layout_bottom_share_view: the views that LayoutBottomShareViewBindingImpl binds, each under the name its
 * callers use, and the variables it declares. inflate and bind go through ViewDataBinding, which asks the
 * app's DataBinderMapperImpl for the LayoutBottomShareViewBindingImpl that matches the root tag.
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
 * Holds seven views of layout_bottom_share_view as final fields: the ConstraintLayout rootLayout
 * and six TextViews. It also offers static inflate and bind entry points that return the Impl
 * chosen by the mapper.
 */
public abstract class LayoutBottomShareViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView layout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.TextView wxIv;

  @NonNull
  public final android.widget.TextView saveTv;

  @NonNull
  public final android.widget.TextView wxTv;

  @NonNull
  public final android.widget.TextView wxCircleIv;

  @NonNull
  public final android.widget.TextView wxCircleTv;

  /**
   * Stores each argument once. The parameter order decides which slot of the Impl's bindings array
   * ends up in which field, so the Impl's casts must keep the same order and types.
   */
  protected LayoutBottomShareViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView layout,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      android.widget.TextView wxIv,
      android.widget.TextView saveTv,
      android.widget.TextView wxTv,
      android.widget.TextView wxCircleIv,
      android.widget.TextView wxCircleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.rootLayout = rootLayout;
    this.wxIv = wxIv;
    this.saveTv = saveTv;
    this.wxTv = wxTv;
    this.wxCircleIv = wxCircleIv;
    this.wxCircleTv = wxCircleTv;
  }

  @NonNull
  public static LayoutBottomShareViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomShareViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; otherwise root, if not null, only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutBottomShareViewBinding>inflateInternal(inflater, R.layout.layout_bottom_share_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like the three-argument form with no parent, so the returned tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomShareViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container.
    return ViewDataBinding.<LayoutBottomShareViewBinding>inflateInternal(inflater, R.layout.layout_bottom_share_view, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from layout_bottom_share_view, since the mapper
   * picks the Impl by this layout id and the root's tag.
   */
  public static LayoutBottomShareViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomShareViewBinding bind(@NonNull View view, @Nullable Object component) {
    // For this layout id the mapper returns the Impl, so the cast holds.
    return (LayoutBottomShareViewBinding) ViewDataBinding.bind(component, view, R.layout.layout_bottom_share_view);
  }
}
