/*
 * Data binding class of the layout activity_system_permission_apply_layout: the included toolbar and the views SystemPermissionApplyActivity reads, under
 * the names it reads them by. inflate and bind go through ViewDataBinding, which asks the app's
 * DataBinderMapperImpl for the ActivitySystemPermissionApplyLayoutBindingImpl that matches the root tag.
 */
package com.talletra.goddess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talletra.goddess.R;

/**
 * Holds references only; the concrete subclass resolves the views and passes them up, while
 * ViewDataBinding supplies dirty tracking and scheduling of rebinds.
 */
public abstract class ActivitySystemPermissionApplyLayoutBinding extends ViewDataBinding {
  /**
   * A binding of the included toolbar, not a view; its own views are reached through its fields.
   */
  @NonNull
  public final LayoutBaseToolbarViewBinding toolbarLayout;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final Button permissionBtn;

  /**
   * Called by the subclass after mapBindings has resolved the views. _localFieldCount sizes the
   * set of observable fields the base class can watch. The fields are final, so they keep the
   * views found at bind time.
   */
  protected ActivitySystemPermissionApplyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBaseToolbarViewBinding toolbarLayout,
      ImageView statusIcon,
      TextView actionText,
      TextView descriptionText,
      Button permissionBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.statusIcon = statusIcon;
    this.actionText = actionText;
    this.descriptionText = descriptionText;
    this.permissionBtn = permissionBtn;
  }

  /**
   * Passes the app-wide default component, which is null unless one was installed through
   * DataBindingUtil.
   */
  @NonNull
  public static ActivitySystemPermissionApplyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemPermissionApplyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and gets the matching binding in one step; with attachToRoot false, root
    // only supplies layout params for the new root view.
    return ViewDataBinding.<ActivitySystemPermissionApplyLayoutBinding>inflateInternal(inflater, R.layout.activity_system_permission_apply_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySystemPermissionApplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemPermissionApplyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return ViewDataBinding.<ActivitySystemPermissionApplyLayoutBinding>inflateInternal(inflater, R.layout.activity_system_permission_apply_layout, null, false, component);
  }

  public static ActivitySystemPermissionApplyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemPermissionApplyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, so the mapper hands back this
    // binding type.
    return (ActivitySystemPermissionApplyLayoutBinding) ViewDataBinding.bind(component, view, R.layout.activity_system_permission_apply_layout);
  }
}
