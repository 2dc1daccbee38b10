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

/**
 * Holds sixteen views as public final fields, each set once in the constructor and kept for the
 * life of the binding.
 */
public abstract class LayoutFortuneYearUnlockViewBinding extends ViewDataBinding {
  /**
   * fortuneActiveImage and kaiyunIcon are the two views of type GlideImageView.
   */
  @NonNull
  public final com.talletra.goddess.libbase.view.image.GlideImageView fortuneActiveImage;

  /**
   * The only android.widget.Button among the sixteen views. kaiyunBtnName, despite its name, is a
   * TextView.
   */
  @NonNull
  public final android.widget.Button fortuneMonthUnlockBtn;

  @NonNull
  public final android.widget.TextView fortuneMonthUnlockPernum;

  @NonNull
  public final android.widget.TextView fortuneUnlockContent;

  @NonNull
  public final android.widget.TextView fortuneUnlockTitle;

  @NonNull
  public final android.widget.TextView fortuneUnlockYear;

  @NonNull
  public final android.widget.TextView fortuneUnlockYearUnit;

  @NonNull
  public final android.widget.TextView fortuneYearUnlockLookModel;

  /**
   * A LinearLayout here, while the month unlock binding casts its view with the same id to
   * RelativeLayout. Code shared between the two should treat it as a plain ViewGroup.
   */
  @NonNull
  public final android.widget.LinearLayout fortuneUnlockLayout;

  @NonNull
  public final android.widget.TextView kaiyunBtnName;

  /**
   * kaiYunTip, fortuneReportBg and fortuneVideoIntro are the three ImageViews, and the constructor
   * takes them in that order.
   */
  @NonNull
  public final android.widget.ImageView kaiYunTip;

  @NonNull
  public final android.widget.ImageView fortuneReportBg;

  @NonNull
  public final com.talletra.goddess.libbase.view.image.GlideImageView kaiyunIcon;

  /**
   * tvAboutArchives is also a field of LayoutFortuneYearNewCommodityBinding. Each binding holds
   * the view found in its own layout.
   */
  @NonNull
  public final android.widget.TextView tvAboutArchives;

  @NonNull
  public final android.widget.ImageView fortuneVideoIntro;

  /**
   * kaiyunCs is the only ConstraintLayout and the last constructor argument.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout kaiyunCs;

  /**
   * The views arrive by position. Eight of the sixteen arguments are TextViews, so swapping two of
   * them still compiles but binds the wrong view. The order must match the field list.
   */
  protected LayoutFortuneYearUnlockViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.talletra.goddess.libbase.view.image.GlideImageView fortuneActiveImage,
      android.widget.Button fortuneMonthUnlockBtn,
      android.widget.TextView fortuneMonthUnlockPernum,
      android.widget.TextView fortuneUnlockContent,
      android.widget.TextView fortuneUnlockTitle,
      android.widget.TextView fortuneUnlockYear,
      android.widget.TextView fortuneUnlockYearUnit,
      android.widget.TextView fortuneYearUnlockLookModel,
      android.widget.LinearLayout fortuneUnlockLayout,
      android.widget.TextView kaiyunBtnName,
      android.widget.ImageView kaiYunTip,
      android.widget.ImageView fortuneReportBg,
      com.talletra.goddess.libbase.view.image.GlideImageView kaiyunIcon,
      android.widget.TextView tvAboutArchives,
      android.widget.ImageView fortuneVideoIntro,
      androidx.constraintlayout.widget.ConstraintLayout kaiyunCs) {
    // Registers the root and the local field count with ViewDataBinding before the fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.fortuneActiveImage = fortuneActiveImage;
    this.fortuneMonthUnlockBtn = fortuneMonthUnlockBtn;
    this.fortuneMonthUnlockPernum = fortuneMonthUnlockPernum;
    this.fortuneUnlockContent = fortuneUnlockContent;
    this.fortuneUnlockTitle = fortuneUnlockTitle;
    this.fortuneUnlockYear = fortuneUnlockYear;
    this.fortuneUnlockYearUnit = fortuneUnlockYearUnit;
    this.fortuneYearUnlockLookModel = fortuneYearUnlockLookModel;
    this.fortuneUnlockLayout = fortuneUnlockLayout;
    this.kaiyunBtnName = kaiyunBtnName;
    this.kaiYunTip = kaiYunTip;
    this.fortuneReportBg = fortuneReportBg;
    this.kaiyunIcon = kaiyunIcon;
    this.tvAboutArchives = tvAboutArchives;
    this.fortuneVideoIntro = fortuneVideoIntro;
    this.kaiyunCs = kaiyunCs;
  }

  @NonNull
  public static LayoutFortuneYearUnlockViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFortuneYearUnlockViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_fortune_year_unlock_view and returns the binding for its
    // root. root may be null when attachToRoot is false.
    return ViewDataBinding.<LayoutFortuneYearUnlockViewBinding>inflateInternal(inflater, R.layout.layout_fortune_year_unlock_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFortuneYearUnlockViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFortuneYearUnlockViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutFortuneYearUnlockViewBinding>inflateInternal(inflater, R.layout.layout_fortune_year_unlock_view, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout.
   */
  public static LayoutFortuneYearUnlockViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFortuneYearUnlockViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the cast returns it as the abstract type with
    // its sixteen fields.
    return (LayoutFortuneYearUnlockViewBinding) ViewDataBinding.bind(component, view, R.layout.layout_fortune_year_unlock_view);
  }
}
