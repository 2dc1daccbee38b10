/*
 * Data binding class of the layout activity_astro_single_layout: the views that ActivityAstroSingleLayoutBindingImpl binds, each under the name its
 * callers use, and the variables it declares. inflate and bind go through ViewDataBinding, which asks the
 * app's DataBinderMapperImpl for the ActivityAstroSingleLayoutBindingImpl that matches the root tag.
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

public abstract class ActivityAstroSingleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout id7f0a01af;

  @NonNull
  public final android.widget.FrameLayout astrolableContainer;

  @NonNull
  public final android.view.View id7f0a05cb;

  @NonNull
  public final android.view.View id7f0a05cc;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout id7f0a0822;

  @NonNull
  public final android.view.View id7f0a08d8;

  @NonNull
  public final android.view.View id7f0a08de;

  @NonNull
  public final android.widget.TextView id7f0a08e2;

  @NonNull
  public final android.widget.LinearLayout layout;

  @NonNull
  public final android.widget.LinearLayout id7f0a0e4e;

  @NonNull
  public final android.widget.LinearLayout id7f0a0e66;

  @NonNull
  public final androidx.core.widget.NestedScrollView id7f0a1081;

  @NonNull
  public final android.widget.LinearLayout id7f0a1100;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  @NonNull
  public final com.talletra.goddess.databinding.LayoutAstroPersonInfoViewBinding firstPersonInfo;

  @NonNull
  public final com.talletra.goddess.databinding.LayoutAstroPersonInfoViewBinding secondPersonInfo;

  @NonNull
  public final android.widget.LinearLayout id7f0a12a7;

  @NonNull
  public final android.widget.ImageButton id7f0a15d6;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final com.talletra.goddess.libbase.view.tablayout.CommonTabLayout id7f0a178b;

  @NonNull
  public final android.widget.TextView id7f0a17ff;

  @NonNull
  public final android.widget.TextView id7f0a1800;

  @NonNull
  public final android.widget.TextView id7f0a1801;

  @NonNull
  public final android.widget.TextView id7f0a1802;

  @NonNull
  public final android.widget.TextView cancelButton;

  @NonNull
  public final android.widget.TextView id7f0a191f;

  @NonNull
  public final android.widget.TextView id7f0a1923;

  @NonNull
  public final android.widget.TextView id7f0a1924;

  @NonNull
  public final android.widget.LinearLayout typeExpandLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView typeRecyclerview;

  protected ActivityAstroSingleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout id7f0a01af,
      android.widget.FrameLayout astrolableContainer,
      android.view.View id7f0a05cb,
      android.view.View id7f0a05cc,
      androidx.constraintlayout.widget.ConstraintLayout id7f0a0822,
      android.view.View id7f0a08d8,
      android.view.View id7f0a08de,
      android.widget.TextView id7f0a08e2,
      android.widget.LinearLayout layout,
      android.widget.LinearLayout id7f0a0e4e,
      android.widget.LinearLayout id7f0a0e66,
      androidx.core.widget.NestedScrollView id7f0a1081,
      android.widget.LinearLayout id7f0a1100,
      androidx.constraintlayout.widget.ConstraintLayout contentLayout,
      com.talletra.goddess.databinding.LayoutAstroPersonInfoViewBinding firstPersonInfo,
      com.talletra.goddess.databinding.LayoutAstroPersonInfoViewBinding secondPersonInfo,
      android.widget.LinearLayout id7f0a12a7,
      android.widget.ImageButton id7f0a15d6,
      com.google.android.material.tabs.TabLayout tabLayout,
      com.talletra.goddess.libbase.view.tablayout.CommonTabLayout id7f0a178b,
      android.widget.TextView id7f0a17ff,
      android.widget.TextView id7f0a1800,
      android.widget.TextView id7f0a1801,
      android.widget.TextView id7f0a1802,
      android.widget.TextView cancelButton,
      android.widget.TextView id7f0a191f,
      android.widget.TextView id7f0a1923,
      android.widget.TextView id7f0a1924,
      android.widget.LinearLayout typeExpandLayout,
      androidx.recyclerview.widget.RecyclerView typeRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.id7f0a01af = id7f0a01af;
    this.astrolableContainer = astrolableContainer;
    this.id7f0a05cb = id7f0a05cb;
    this.id7f0a05cc = id7f0a05cc;
    this.id7f0a0822 = id7f0a0822;
    this.id7f0a08d8 = id7f0a08d8;
    this.id7f0a08de = id7f0a08de;
    this.id7f0a08e2 = id7f0a08e2;
    this.layout = layout;
    this.id7f0a0e4e = id7f0a0e4e;
    this.id7f0a0e66 = id7f0a0e66;
    this.id7f0a1081 = id7f0a1081;
    this.id7f0a1100 = id7f0a1100;
    this.contentLayout = contentLayout;
    this.firstPersonInfo = firstPersonInfo;
    this.secondPersonInfo = secondPersonInfo;
    this.id7f0a12a7 = id7f0a12a7;
    this.id7f0a15d6 = id7f0a15d6;
    this.tabLayout = tabLayout;
    this.id7f0a178b = id7f0a178b;
    this.id7f0a17ff = id7f0a17ff;
    this.id7f0a1800 = id7f0a1800;
    this.id7f0a1801 = id7f0a1801;
    this.id7f0a1802 = id7f0a1802;
    this.cancelButton = cancelButton;
    this.id7f0a191f = id7f0a191f;
    this.id7f0a1923 = id7f0a1923;
    this.id7f0a1924 = id7f0a1924;
    this.typeExpandLayout = typeExpandLayout;
    this.typeRecyclerview = typeRecyclerview;
  }

  @NonNull
  public static ActivityAstroSingleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAstroSingleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAstroSingleLayoutBinding>inflateInternal(inflater, R.layout.activity_astro_single_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAstroSingleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAstroSingleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAstroSingleLayoutBinding>inflateInternal(inflater, R.layout.activity_astro_single_layout, null, false, component);
  }

  public static ActivityAstroSingleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAstroSingleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAstroSingleLayoutBinding) ViewDataBinding.bind(component, view, R.layout.activity_astro_single_layout);
  }
}
