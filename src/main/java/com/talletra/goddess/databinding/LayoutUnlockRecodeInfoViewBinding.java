/*
 * Data binding class of the layout layout_unlock_recode_info_view: the views that LayoutUnlockRecodeInfoViewBindingImpl binds, each under the name its
 * callers use, and the variables it declares. inflate and bind go through ViewDataBinding, which asks the
 * app's DataBinderMapperImpl for the LayoutUnlockRecodeInfoViewBindingImpl that matches the root tag.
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

public abstract class LayoutUnlockRecodeInfoViewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout headLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.ImageView id7f0a0a2c;

  @NonNull
  public final android.widget.ImageView id7f0a0a2d;

  @NonNull
  public final android.widget.LinearLayout id7f0a0e39;

  @NonNull
  public final android.widget.LinearLayout id7f0a0e7c;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView subtitleText;

  @NonNull
  public final android.widget.TextView id7f0a1825;

  @NonNull
  public final android.widget.TextView descriptionText;

  @NonNull
  public final android.widget.TextView id7f0a18ca;

  protected LayoutUnlockRecodeInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout headLayout,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      android.widget.ImageView id7f0a0a2c,
      android.widget.ImageView id7f0a0a2d,
      android.widget.LinearLayout id7f0a0e39,
      android.widget.LinearLayout id7f0a0e7c,
      android.widget.TextView titleText,
      android.widget.TextView subtitleText,
      android.widget.TextView id7f0a1825,
      android.widget.TextView descriptionText,
      android.widget.TextView id7f0a18ca) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headLayout = headLayout;
    this.rootLayout = rootLayout;
    this.id7f0a0a2c = id7f0a0a2c;
    this.id7f0a0a2d = id7f0a0a2d;
    this.id7f0a0e39 = id7f0a0e39;
    this.id7f0a0e7c = id7f0a0e7c;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.id7f0a1825 = id7f0a1825;
    this.descriptionText = descriptionText;
    this.id7f0a18ca = id7f0a18ca;
  }

  @NonNull
  public static LayoutUnlockRecodeInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUnlockRecodeInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUnlockRecodeInfoViewBinding>inflateInternal(inflater, R.layout.layout_unlock_recode_info_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUnlockRecodeInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUnlockRecodeInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutUnlockRecodeInfoViewBinding>inflateInternal(inflater, R.layout.layout_unlock_recode_info_view, null, false, component);
  }

  public static LayoutUnlockRecodeInfoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUnlockRecodeInfoViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutUnlockRecodeInfoViewBinding) ViewDataBinding.bind(component, view, R.layout.layout_unlock_recode_info_view);
  }
}
