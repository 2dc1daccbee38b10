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

/**
 * Holds thirteen views of layout_unlock_recode_info_view as public final fields, together with the
 * static factories that create the binding. The constructor does no lookups: the subclass passes
 * each view in, following the parameter list, and each is stored unchanged. The overloads without
 * a component fill in DataBindingUtil's default one.
 */
public abstract class LayoutUnlockRecodeInfoViewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout csArchivesChangeWarnView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout csWarn;

  @NonNull
  public final android.widget.ImageView id7f0a0a2c;

  @NonNull
  public final android.widget.ImageView ivCloseWarn;

  @NonNull
  public final android.widget.LinearLayout llOpenOrHideView;

  @NonNull
  public final android.widget.LinearLayout llInfoList;

  @NonNull
  public final android.widget.TextView tvArchivesInfoTitle;

  @NonNull
  public final android.widget.TextView tvNoticeFirst;

  @NonNull
  public final android.widget.TextView tvNoticeSecond;

  @NonNull
  public final android.widget.TextView tvOpenOrHide;

  @NonNull
  public final android.widget.TextView tvUnlockNow;

  @NonNull
  public final android.widget.TextView tvArchivesChangeTitle;

  @NonNull
  public final android.widget.TextView tvArchivesChangeDesc;

  /**
   * Thirteen views follow the three base arguments. Most share a type: seven TextViews, and two
   * each of ConstraintLayout, ImageView and LinearLayout. A caller that swaps two arguments of the
   * same type still compiles, but the fields then point at the wrong views.
   */
  protected LayoutUnlockRecodeInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout csArchivesChangeWarnView,
      androidx.constraintlayout.widget.ConstraintLayout csWarn,
      android.widget.ImageView id7f0a0a2c,
      android.widget.ImageView ivCloseWarn,
      android.widget.LinearLayout llOpenOrHideView,
      android.widget.LinearLayout llInfoList,
      android.widget.TextView tvArchivesInfoTitle,
      android.widget.TextView tvNoticeFirst,
      android.widget.TextView tvNoticeSecond,
      android.widget.TextView tvOpenOrHide,
      android.widget.TextView tvUnlockNow,
      android.widget.TextView tvArchivesChangeTitle,
      android.widget.TextView tvArchivesChangeDesc) {
    // _localFieldCount is the number of observable fields the subclass will track; it goes
    // straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    // Every argument is stored as given, with no null check.
    this.csArchivesChangeWarnView = csArchivesChangeWarnView;
    this.csWarn = csWarn;
    this.id7f0a0a2c = id7f0a0a2c;
    this.ivCloseWarn = ivCloseWarn;
    this.llOpenOrHideView = llOpenOrHideView;
    this.llInfoList = llInfoList;
    this.tvArchivesInfoTitle = tvArchivesInfoTitle;
    this.tvNoticeFirst = tvNoticeFirst;
    this.tvNoticeSecond = tvNoticeSecond;
    this.tvOpenOrHide = tvOpenOrHide;
    this.tvUnlockNow = tvUnlockNow;
    this.tvArchivesChangeTitle = tvArchivesChangeTitle;
    this.tvArchivesChangeDesc = tvArchivesChangeDesc;
  }

  @NonNull
  public static LayoutUnlockRecodeInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component. root lends layout parameters and, when
    // attachToRoot is true, also becomes the parent of the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUnlockRecodeInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout by id and returns its binding, typed by the type
    // argument.
    return ViewDataBinding.<LayoutUnlockRecodeInfoViewBinding>inflateInternal(inflater, R.layout.layout_unlock_recode_info_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUnlockRecodeInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, because the overload below passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUnlockRecodeInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutUnlockRecodeInfoViewBinding>inflateInternal(inflater, R.layout.layout_unlock_recode_info_view, null, false, component);
  }

  public static LayoutUnlockRecodeInfoViewBinding bind(@NonNull View view) {
    // Binds a root view of this layout that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUnlockRecodeInfoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout the view belongs to; the result is cast to
    // this abstract type.
    return (LayoutUnlockRecodeInfoViewBinding) ViewDataBinding.bind(component, view, R.layout.layout_unlock_recode_info_view);
  }
}
