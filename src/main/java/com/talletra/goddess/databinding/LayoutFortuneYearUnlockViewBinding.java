/*
 * Data binding class of the layout layout_fortune_year_unlock_view: the views that LayoutFortuneYearUnlockViewBindingImpl binds, each under the name its
 * callers use, and the variables it declares. inflate and bind go through ViewDataBinding, which asks the
 * app's DataBinderMapperImpl for the LayoutFortuneYearUnlockViewBindingImpl that matches the root tag.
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

public abstract class LayoutFortuneYearUnlockViewBinding extends ViewDataBinding {
  @NonNull
  public final com.talletra.goddess.libbase.view.image.GlideImageView fyearUnlockAvatar;

  @NonNull
  public final android.widget.Button fyearUnlockContent;

  @NonNull
  public final android.widget.TextView fyearUnlockDeniedIcon;

  @NonNull
  public final android.widget.TextView fyearUnlockConnectTv;

  @NonNull
  public final android.widget.TextView fyearUnlockDescviewPricedest;

  @NonNull
  public final android.widget.TextView fyearUnlockContentLay;

  @NonNull
  public final android.widget.TextView fyearUnlockDescviewPrice;

  @NonNull
  public final android.widget.TextView fyearUnlockDescviewPriceyear;

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.TextView fyearUnlockDescTv;

  @NonNull
  public final android.widget.ImageView fyearUnlockIcon;

  @NonNull
  public final android.widget.ImageView fyesrUnlockDescviewLay;

  @NonNull
  public final com.talletra.goddess.libbase.view.image.GlideImageView everyoneGetFun1Tv;

  @NonNull
  public final android.widget.TextView fyearUnlockName;

  @NonNull
  public final android.widget.ImageView fortyourFsuccesTv;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fyearUnlockDescIcon;

  protected LayoutFortuneYearUnlockViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.talletra.goddess.libbase.view.image.GlideImageView fyearUnlockAvatar,
      android.widget.Button fyearUnlockContent,
      android.widget.TextView fyearUnlockDeniedIcon,
      android.widget.TextView fyearUnlockConnectTv,
      android.widget.TextView fyearUnlockDescviewPricedest,
      android.widget.TextView fyearUnlockContentLay,
      android.widget.TextView fyearUnlockDescviewPrice,
      android.widget.TextView fyearUnlockDescviewPriceyear,
      android.widget.LinearLayout rootLayout,
      android.widget.TextView fyearUnlockDescTv,
      android.widget.ImageView fyearUnlockIcon,
      android.widget.ImageView fyesrUnlockDescviewLay,
      com.talletra.goddess.libbase.view.image.GlideImageView everyoneGetFun1Tv,
      android.widget.TextView fyearUnlockName,
      android.widget.ImageView fortyourFsuccesTv,
      androidx.constraintlayout.widget.ConstraintLayout fyearUnlockDescIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fyearUnlockAvatar = fyearUnlockAvatar;
    this.fyearUnlockContent = fyearUnlockContent;
    this.fyearUnlockDeniedIcon = fyearUnlockDeniedIcon;
    this.fyearUnlockConnectTv = fyearUnlockConnectTv;
    this.fyearUnlockDescviewPricedest = fyearUnlockDescviewPricedest;
    this.fyearUnlockContentLay = fyearUnlockContentLay;
    this.fyearUnlockDescviewPrice = fyearUnlockDescviewPrice;
    this.fyearUnlockDescviewPriceyear = fyearUnlockDescviewPriceyear;
    this.rootLayout = rootLayout;
    this.fyearUnlockDescTv = fyearUnlockDescTv;
    this.fyearUnlockIcon = fyearUnlockIcon;
    this.fyesrUnlockDescviewLay = fyesrUnlockDescviewLay;
    this.everyoneGetFun1Tv = everyoneGetFun1Tv;
    this.fyearUnlockName = fyearUnlockName;
    this.fortyourFsuccesTv = fortyourFsuccesTv;
    this.fyearUnlockDescIcon = fyearUnlockDescIcon;
  }

  @NonNull
  public static LayoutFortuneYearUnlockViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFortuneYearUnlockViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFortuneYearUnlockViewBinding>inflateInternal(inflater, R.layout.layout_fortune_year_unlock_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFortuneYearUnlockViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFortuneYearUnlockViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutFortuneYearUnlockViewBinding>inflateInternal(inflater, R.layout.layout_fortune_year_unlock_view, null, false, component);
  }

  public static LayoutFortuneYearUnlockViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFortuneYearUnlockViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFortuneYearUnlockViewBinding) ViewDataBinding.bind(component, view, R.layout.layout_fortune_year_unlock_view);
  }
}
