/*
 * Data binding class of the layout activity_system_permission_manager_layout: the included toolbar and the views SystemPermissionManagerActivity reads, under
 * the names it reads them by. inflate and bind go through ViewDataBinding, which asks the app's
 * DataBinderMapperImpl for the ActivitySystemPermissionManagerLayoutBindingImpl that matches the root tag.
 */
package com.talletra.goddess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talletra.goddess.R;

/**
 * Four permission rows, each a LinearLayout followed by a TextView, plus the toolbar binding; all
 * are final and set once by the constructor.
 */
public abstract class ActivitySystemPermissionManagerLayoutBinding extends ViewDataBinding {
  /**
   * A binding of the included toolbar, not a view; it has its own pending state and lifecycle
   * owner, which the subclass checks and forwards.
   */
  @NonNull
  public final LayoutBaseToolbarViewBinding toolbar;

  @NonNull
  public final LinearLayout permissionLocationLayout;

  @NonNull
  public final TextView permissionLocationText;

  @NonNull
  public final LinearLayout permissionCameraLayout;

  @NonNull
  public final TextView permissionCameraText;

  @NonNull
  public final LinearLayout permissionPhotoLayout;

  @NonNull
  public final TextView permissionPhotoText;

  @NonNull
  public final LinearLayout permissionAudioLayout;

  @NonNull
  public final TextView permissionAudioText;

  /**
   * The subclass must pass the views in this parameter order. Four arguments share the
   * LinearLayout type and four the TextView type, so swapping two of the same type still compiles
   * but binds the wrong row.
   */
  protected ActivitySystemPermissionManagerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBaseToolbarViewBinding toolbar,
      LinearLayout permissionLocationLayout,
      TextView permissionLocationText,
      LinearLayout permissionCameraLayout,
      TextView permissionCameraText,
      LinearLayout permissionPhotoLayout,
      TextView permissionPhotoText,
      LinearLayout permissionAudioLayout,
      TextView permissionAudioText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.permissionLocationLayout = permissionLocationLayout;
    this.permissionLocationText = permissionLocationText;
    this.permissionCameraLayout = permissionCameraLayout;
    this.permissionCameraText = permissionCameraText;
    this.permissionPhotoLayout = permissionPhotoLayout;
    this.permissionPhotoText = permissionPhotoText;
    this.permissionAudioLayout = permissionAudioLayout;
    this.permissionAudioText = permissionAudioText;
  }

  @NonNull
  public static ActivitySystemPermissionManagerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemPermissionManagerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id through DataBindingUtil, which asks the mapper for
    // the concrete binding of the inflated root.
    return ViewDataBinding.<ActivitySystemPermissionManagerLayoutBinding>inflateInternal(inflater, R.layout.activity_system_permission_manager_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySystemPermissionManagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemPermissionManagerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment: the caller must add the returned root to a container or set it
    // as content.
    return ViewDataBinding.<ActivitySystemPermissionManagerLayoutBinding>inflateInternal(inflater, R.layout.activity_system_permission_manager_layout, null, false, component);
  }

  public static ActivitySystemPermissionManagerLayoutBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemPermissionManagerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout, so the mapper returns this binding type for
    // it.
    return (ActivitySystemPermissionManagerLayoutBinding) ViewDataBinding.bind(component, view, R.layout.activity_system_permission_manager_layout);
  }
}
