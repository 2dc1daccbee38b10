/*
 * Data binding class of the layout activity_self_test_layout: the views that ActivitySelfTestLayoutBindingImpl binds, each under the name its
 * callers use, and the variables it declares. inflate and bind go through ViewDataBinding, which asks the
 * app's DataBinderMapperImpl for the ActivitySelfTestLayoutBindingImpl that matches the root tag.
 */
package com.talletra.goddess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talletra.goddess.R;

/**
 * Holds the view references and the view-model slot for activity_self_test_layout. A concrete
 * subclass finds the views and passes them through the protected constructor, where each is stored
 * once in a final field; the toolbar arrives as a nested binding rather than as a single view.
 * setViewModel is left abstract for that subclass, and mViewModel is the state the two share, read
 * back by getViewModel. The static inflate and bind overloads all reach ViewDataBinding with this
 * layout's id and cast the result, using the default component when none is given.
 */
public abstract class ActivitySelfTestLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout signCardLayout;

  /**
   * Like the other id7f0a fields below, this is a plain final reference set once by the
   * constructor; nothing in this class reads or changes it afterwards.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout id7f0a04a5;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout id7f0a04a6;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout id7f0a04ab;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout id7f0a04ac;

  /**
   * Declared as GlideImageView rather than ImageView, so callers get that class's own API without
   * a cast.
   */
  @NonNull
  public final com.talletra.goddess.libbase.view.image.GlideImageView ivSignCardIcon;

  @NonNull
  public final android.widget.ImageView id7f0a0ac9;

  @NonNull
  public final android.widget.ImageView ivOpenUpBtn;

  @NonNull
  public final android.widget.ImageView ivPackUpBtn;

  @NonNull
  public final android.widget.ImageView id7f0a0ad6;

  @NonNull
  public final android.widget.ImageView id7f0a0ada;

  /**
   * Typed as plain View, so only View methods, such as visibility changes, are available on it
   * without a cast.
   */
  @NonNull
  public final android.view.View line;

  @NonNull
  public final android.widget.LinearLayout id7f0a0eae;

  @NonNull
  public final android.widget.LinearLayout id7f0a0eb0;

  @NonNull
  public final android.widget.LinearLayout tabContentLayout;

  @NonNull
  public final android.widget.LinearLayout deepPredictLayout;

  @NonNull
  public final android.widget.LinearLayout id7f0a0ec5;

  @NonNull
  public final android.widget.LinearLayout buttonLayout;

  @NonNull
  public final android.widget.LinearLayout id7f0a0ed3;

  @NonNull
  public final android.widget.LinearLayout llArchivesInfo;

  /**
   * Nothing in this class attaches a refresh listener or ends the refreshing state; that is left
   * to the code that uses the binding.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * A nested binding from the model_bean package, not a view: the toolbar's views are reached
   * through its own fields, and its top view through its getRoot().
   */
  @NonNull
  public final com.talletra.goddess.model_bean.databinding.LayoutToolbarBaseViewBinding toolbar;

  @NonNull
  public final android.widget.TextView tvBirthPlace;

  @NonNull
  public final android.widget.TextView tvBirthTime;

  @NonNull
  public final android.widget.TextView tvReportIntro;

  @NonNull
  public final android.widget.TextView tvReportTitle;

  @NonNull
  public final android.widget.TextView tvRectification;

  @NonNull
  public final android.widget.TextView tvSignCardDesc;

  @NonNull
  public final android.widget.TextView tvSignCardTitle;

  @NonNull
  public final android.widget.TextView tvBirthTimeLabel;

  @NonNull
  public final android.widget.TextView tvLifeReportTitle2;

  @NonNull
  public final android.widget.TextView tvMoonSign;

  @NonNull
  public final android.widget.TextView textMoonDesc;

  @NonNull
  public final android.widget.TextView textButton;

  @NonNull
  public final android.widget.TextView tvLivePlace;

  @NonNull
  public final android.widget.TextView tvNowLiveTitle;

  @NonNull
  public final android.widget.TextView tvSunSign;

  @NonNull
  public final android.widget.TextView textSunDesc;

  @NonNull
  public final android.widget.TextView tvAscSign;

  @NonNull
  public final android.widget.TextView textAscDesc;

  /**
   * Declared as UIAvatar, so that type's own methods are available to callers without a cast.
   */
  @NonNull
  public final com.example.module_ui.UIAvatar userIcon;

  @NonNull
  public final android.widget.TextView tvArchivesName;

  @Bindable
  protected com.talletra.goddess.ui.main.kotlin.vm.SelfTestViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding to size its table of observed fields; the value
   * comes from the concrete subclass, which knows how many observables the layout uses. Every view
   * and nested binding argument is stored unchanged in the field of the same name.
   */
  protected ActivitySelfTestLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout signCardLayout,
      androidx.constraintlayout.widget.ConstraintLayout id7f0a04a5,
      androidx.constraintlayout.widget.ConstraintLayout id7f0a04a6,
      androidx.constraintlayout.widget.ConstraintLayout id7f0a04ab,
      androidx.constraintlayout.widget.ConstraintLayout id7f0a04ac,
      com.talletra.goddess.libbase.view.image.GlideImageView ivSignCardIcon,
      android.widget.ImageView id7f0a0ac9,
      android.widget.ImageView ivOpenUpBtn,
      android.widget.ImageView ivPackUpBtn,
      android.widget.ImageView id7f0a0ad6,
      android.widget.ImageView id7f0a0ada,
      android.view.View line,
      android.widget.LinearLayout id7f0a0eae,
      android.widget.LinearLayout id7f0a0eb0,
      android.widget.LinearLayout tabContentLayout,
      android.widget.LinearLayout deepPredictLayout,
      android.widget.LinearLayout id7f0a0ec5,
      android.widget.LinearLayout buttonLayout,
      android.widget.LinearLayout id7f0a0ed3,
      android.widget.LinearLayout llArchivesInfo,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
      com.google.android.material.tabs.TabLayout tabLayout,
      com.talletra.goddess.model_bean.databinding.LayoutToolbarBaseViewBinding toolbar,
      android.widget.TextView tvBirthPlace,
      android.widget.TextView tvBirthTime,
      android.widget.TextView tvReportIntro,
      android.widget.TextView tvReportTitle,
      android.widget.TextView tvRectification,
      android.widget.TextView tvSignCardDesc,
      android.widget.TextView tvSignCardTitle,
      android.widget.TextView tvBirthTimeLabel,
      android.widget.TextView tvLifeReportTitle2,
      android.widget.TextView tvMoonSign,
      android.widget.TextView textMoonDesc,
      android.widget.TextView textButton,
      android.widget.TextView tvLivePlace,
      android.widget.TextView tvNowLiveTitle,
      android.widget.TextView tvSunSign,
      android.widget.TextView textSunDesc,
      android.widget.TextView tvAscSign,
      android.widget.TextView textAscDesc,
      com.example.module_ui.UIAvatar userIcon,
      android.widget.TextView tvArchivesName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signCardLayout = signCardLayout;
    this.id7f0a04a5 = id7f0a04a5;
    this.id7f0a04a6 = id7f0a04a6;
    this.id7f0a04ab = id7f0a04ab;
    this.id7f0a04ac = id7f0a04ac;
    this.ivSignCardIcon = ivSignCardIcon;
    this.id7f0a0ac9 = id7f0a0ac9;
    this.ivOpenUpBtn = ivOpenUpBtn;
    this.ivPackUpBtn = ivPackUpBtn;
    this.id7f0a0ad6 = id7f0a0ad6;
    this.id7f0a0ada = id7f0a0ada;
    this.line = line;
    this.id7f0a0eae = id7f0a0eae;
    this.id7f0a0eb0 = id7f0a0eb0;
    this.tabContentLayout = tabContentLayout;
    this.deepPredictLayout = deepPredictLayout;
    this.id7f0a0ec5 = id7f0a0ec5;
    this.buttonLayout = buttonLayout;
    this.id7f0a0ed3 = id7f0a0ed3;
    this.llArchivesInfo = llArchivesInfo;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvBirthPlace = tvBirthPlace;
    this.tvBirthTime = tvBirthTime;
    this.tvReportIntro = tvReportIntro;
    this.tvReportTitle = tvReportTitle;
    this.tvRectification = tvRectification;
    this.tvSignCardDesc = tvSignCardDesc;
    this.tvSignCardTitle = tvSignCardTitle;
    this.tvBirthTimeLabel = tvBirthTimeLabel;
    this.tvLifeReportTitle2 = tvLifeReportTitle2;
    this.tvMoonSign = tvMoonSign;
    this.textMoonDesc = textMoonDesc;
    this.textButton = textButton;
    this.tvLivePlace = tvLivePlace;
    this.tvNowLiveTitle = tvNowLiveTitle;
    this.tvSunSign = tvSunSign;
    this.textSunDesc = textSunDesc;
    this.tvAscSign = tvAscSign;
    this.textAscDesc = textAscDesc;
    this.userIcon = userIcon;
    this.tvArchivesName = tvArchivesName;
  }

  /**
   * Abstract here, so the body comes from the concrete subclass picked at bind time; the
   * annotation allows a null argument.
   */
  public abstract void setViewModel(@Nullable com.talletra.goddess.ui.main.kotlin.vm.SelfTestViewModel viewModel);

  @Nullable
  public com.talletra.goddess.ui.main.kotlin.vm.SelfTestViewModel getViewModel() {
    // Returns the stored field directly, so it is null until a view model has been stored in
    // mViewModel.
    return mViewModel;
  }

  @NonNull
  public static ActivitySelfTestLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; root also lends its layout params.
    // With a null root, the tree comes back detached whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfTestLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing R.layout.activity_self_test_layout is what ties this overload to this layout; the
    // component argument may be null.
    return ViewDataBinding.<ActivitySelfTestLayoutBinding>inflateInternal(inflater, R.layout.activity_self_test_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelfTestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached tree, because the overload below passes a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfTestLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelfTestLayoutBinding>inflateInternal(inflater, R.layout.activity_self_test_layout, null, false, component);
  }

  public static ActivitySelfTestLayoutBinding bind(@NonNull View view) {
    // Binds a view tree that has already been inflated by other code, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelfTestLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding that ViewDataBinding returns for this layout id to this class.
    return (ActivitySelfTestLayoutBinding) ViewDataBinding.bind(component, view, R.layout.activity_self_test_layout);
  }
}
