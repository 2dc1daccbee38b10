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

/**
 * Abstract, so it is never built directly; inflate and bind return a subclass instance. Every view
 * field is final and is set once by the constructor.
 */
public abstract class ActivityAstroSingleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout astroCompositePersonalInfoLayout;

  @NonNull
  public final android.widget.FrameLayout astrolableContainer;

  /**
   * backImage, headerBg and iconImage are typed only as View, so any widget-specific call on them
   * needs a cast.
   */
  @NonNull
  public final android.view.View backImage;

  @NonNull
  public final android.view.View headerBg;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout secondPersonLayout;

  @NonNull
  public final android.view.View iconImage;

  @NonNull
  public final android.view.View id7f0a08de;

  @NonNull
  public final android.widget.TextView hintText;

  @NonNull
  public final android.widget.LinearLayout layout;

  @NonNull
  public final android.widget.LinearLayout llConsultTime;

  @NonNull
  public final android.widget.LinearLayout llHint;

  @Nullable
  public final androidx.core.widget.NestedScrollView id7f0a1081;

  @NonNull
  public final android.widget.LinearLayout otherInfoLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout personalInfoPanel;

  /**
   * Not a View but the binding of an included layout; the views inside it are reached through that
   * binding's own fields.
   */
  @NonNull
  public final com.talletra.goddess.databinding.LayoutAstroPersonInfoViewBinding personalInfoLayout1;

  /**
   * A second, separate binding of the same included layout type, so the two person blocks never
   * share views.
   */
  @NonNull
  public final com.talletra.goddess.databinding.LayoutAstroPersonInfoViewBinding personalInfoLayout2;

  /**
   * payButton is a LinearLayout, not a Button, so a click listener goes on the layout itself.
   */
  @NonNull
  public final android.widget.LinearLayout payButton;

  @NonNull
  public final android.widget.ImageButton tabArrow;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * A tab widget from the app's base library, separate from the Material TabLayout held in
   * tabLayout.
   */
  @NonNull
  public final com.talletra.goddess.libbase.view.tablayout.CommonTabLayout titleTab;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView sexText1;

  @NonNull
  public final android.widget.TextView ageText1;

  @NonNull
  public final android.widget.TextView sexText2;

  @NonNull
  public final android.widget.TextView cancelButton;

  @NonNull
  public final android.widget.TextView ageText2;

  @NonNull
  public final android.widget.TextView timerText;

  @NonNull
  public final android.widget.TextView id7f0a1924;

  @NonNull
  public final android.widget.LinearLayout typeExpandLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView typeRecyclerview;

  /**
   * Protected, so only a subclass calls it, passing the views it has already found in the same
   * order as this parameter list.
   */
  protected ActivityAstroSingleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout astroCompositePersonalInfoLayout,
      android.widget.FrameLayout astrolableContainer,
      android.view.View backImage,
      android.view.View headerBg,
      androidx.constraintlayout.widget.ConstraintLayout secondPersonLayout,
      android.view.View iconImage,
      android.view.View id7f0a08de,
      android.widget.TextView hintText,
      android.widget.LinearLayout layout,
      android.widget.LinearLayout llConsultTime,
      android.widget.LinearLayout llHint,
      androidx.core.widget.NestedScrollView id7f0a1081,
      android.widget.LinearLayout otherInfoLayout,
      androidx.constraintlayout.widget.ConstraintLayout personalInfoPanel,
      com.talletra.goddess.databinding.LayoutAstroPersonInfoViewBinding personalInfoLayout1,
      com.talletra.goddess.databinding.LayoutAstroPersonInfoViewBinding personalInfoLayout2,
      android.widget.LinearLayout payButton,
      android.widget.ImageButton tabArrow,
      com.google.android.material.tabs.TabLayout tabLayout,
      com.talletra.goddess.libbase.view.tablayout.CommonTabLayout titleTab,
      android.widget.TextView titleText,
      android.widget.TextView sexText1,
      android.widget.TextView ageText1,
      android.widget.TextView sexText2,
      android.widget.TextView cancelButton,
      android.widget.TextView ageText2,
      android.widget.TextView timerText,
      android.widget.TextView id7f0a1924,
      android.widget.LinearLayout typeExpandLayout,
      androidx.recyclerview.widget.RecyclerView typeRecyclerview) {
    // Java requires this call first; it hands the binding component, the root view and the local
    // field count to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored once here; because the fields are final, a binding keeps pointing at the
    // same views for as long as it lives.
    this.astroCompositePersonalInfoLayout = astroCompositePersonalInfoLayout;
    this.astrolableContainer = astrolableContainer;
    this.backImage = backImage;
    this.headerBg = headerBg;
    this.secondPersonLayout = secondPersonLayout;
    this.iconImage = iconImage;
    this.id7f0a08de = id7f0a08de;
    this.hintText = hintText;
    this.layout = layout;
    this.llConsultTime = llConsultTime;
    this.llHint = llHint;
    this.id7f0a1081 = id7f0a1081;
    this.otherInfoLayout = otherInfoLayout;
    this.personalInfoPanel = personalInfoPanel;
    this.personalInfoLayout1 = personalInfoLayout1;
    this.personalInfoLayout2 = personalInfoLayout2;
    this.payButton = payButton;
    this.tabArrow = tabArrow;
    this.tabLayout = tabLayout;
    this.titleTab = titleTab;
    this.titleText = titleText;
    this.sexText1 = sexText1;
    this.ageText1 = ageText1;
    this.sexText2 = sexText2;
    this.cancelButton = cancelButton;
    this.ageText2 = ageText2;
    this.timerText = timerText;
    this.id7f0a1924 = id7f0a1924;
    this.typeExpandLayout = typeExpandLayout;
    this.typeRecyclerview = typeRecyclerview;
  }

  @NonNull
  public static ActivityAstroSingleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, so callers need not supply one; this is the form to
    // call when a parent is known.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the overloads without a component argument cover the usual case.
   */
  @NonNull
  @Deprecated
  public static ActivityAstroSingleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_astro_single_layout for root and builds the
    // binding for it; with attachToRoot false the view is not added to root, but root still
    // supplies the layout params for it.
    return ViewDataBinding.<ActivityAstroSingleLayoutBinding>inflateInternal(inflater, R.layout.activity_astro_single_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAstroSingleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // For when no parent is at hand: passes straight to the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAstroSingleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the new view is attached nowhere and its root
    // layout attributes have no parent to resolve against; the caller must add the view itself.
    return ViewDataBinding.<ActivityAstroSingleLayoutBinding>inflateInternal(inflater, R.layout.activity_astro_single_layout, null, false, component);
  }

  public static ActivityAstroSingleLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAstroSingleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding.bind for the binding of this view under the
    // activity_astro_single_layout layout id and casts the result to this type.
    return (ActivityAstroSingleLayoutBinding) ViewDataBinding.bind(component, view, R.layout.activity_astro_single_layout);
  }
}
