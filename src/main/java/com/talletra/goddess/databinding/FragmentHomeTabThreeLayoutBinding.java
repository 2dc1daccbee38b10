/*
 * Data binding class of the layout fragment_home_tab_three_layout: the views that FragmentHomeTabThreeLayoutBindingImpl binds, each under the name its
 * callers use, and the variables it declares. inflate and bind go through ViewDataBinding, which asks the
 * app's DataBinderMapperImpl for the FragmentHomeTabThreeLayoutBindingImpl that matches the root tag.
 */
package com.talletra.goddess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talletra.goddess.R;
import com.talletra.goddess.ui.live.video.widget.NoSwipeViewPager;

/**
 * Abstract base binding: its concrete subclass supplies every view reference through the protected
 * constructor, and callers get instances only through inflate or bind.
 */
public abstract class FragmentHomeTabThreeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * includeTitle is the binding of an included layout, not a view, so the views inside that
   * include are reached through its own fields.
   */
  @NonNull
  public final AdapterHomeTabThreeHeaderViewBinding includeTitle;

  @NonNull
  public final LinearLayout llInclude;

  @NonNull
  public final TextView btnHomeEmptyLogin;

  @NonNull
  public final LinearLayout rlUnLogin;

  @NonNull
  public final TextView tvHomeSearch;

  @NonNull
  public final ImageView ivHomeSearch;

  @NonNull
  public final ConstraintLayout ssvHomeSearchView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final NoSwipeViewPager viewPage;

  /**
   * The order of the view parameters must match the subclass's call; swapping two parameters of
   * the same type still compiles but binds the wrong view.
   */
  protected FragmentHomeTabThreeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout,
      AdapterHomeTabThreeHeaderViewBinding includeTitle,
      LinearLayout llInclude,
      TextView btnHomeEmptyLogin,
      LinearLayout rlUnLogin,
      TextView tvHomeSearch,
      ImageView ivHomeSearch,
      ConstraintLayout ssvHomeSearchView,
      TextView tvAdd,
      NoSwipeViewPager viewPage) {
    // ViewDataBinding sizes its table of observed fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.includeTitle = includeTitle;
    this.llInclude = llInclude;
    this.btnHomeEmptyLogin = btnHomeEmptyLogin;
    this.rlUnLogin = rlUnLogin;
    this.tvHomeSearch = tvHomeSearch;
    this.ivHomeSearch = ivHomeSearch;
    this.ssvHomeSearchView = ssvHomeSearchView;
    this.tvAdd = tvAdd;
    this.viewPage = viewPage;
  }

  @NonNull
  public static FragmentHomeTabThreeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeTabThreeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout through DataBindingUtil with the given parent and
    // attach flag, and returns the binding of that layout.
    return ViewDataBinding.<FragmentHomeTabThreeLayoutBinding>inflateInternal(inflater, R.layout.fragment_home_tab_three_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeTabThreeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: it passes on the default component and never attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeTabThreeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attach false, so the root's layout_ attributes are not
    // resolved.
    return ViewDataBinding.<FragmentHomeTabThreeLayoutBinding>inflateInternal(inflater, R.layout.fragment_home_tab_three_layout, null, false, component);
  }

  public static FragmentHomeTabThreeLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeTabThreeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_home_tab_three_layout; a view from
    // another layout does not yield this type.
    return (FragmentHomeTabThreeLayoutBinding) ViewDataBinding.bind(component, view, R.layout.fragment_home_tab_three_layout);
  }
}
