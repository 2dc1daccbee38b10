/*
 * Data binding class of the layout fragment_main_find_layout: it binds the views the find tab uses
 * (refresh layout, login and user rows, archives entry, item container, scroll and state layouts)
 * and declares no variables.
 * inflate and bind go through ViewDataBinding, which asks the app's DataBinderMapperImpl for the
 * FragmentMainFindLayoutBindingImpl that matches the root tag.
 */
package com.talletra.goddess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.mivizo.project.mvvm.core.widget.status.MultiStateLayout;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talletra.goddess.R;

/**
 * Abstract base binding: the concrete subclass passes in eleven views, and the static methods are
 * the only way to get an instance.
 */
public abstract class FragmentMainFindLayoutBinding extends ViewDataBinding {
  /**
   * The pull-to-refresh container; the binding only stores the reference.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView loginIn;

  /**
   * csUserInfo, avatar, nickname and astroInfo are separate fields, and loginIn is a separate view
   * as well.
   */
  @NonNull
  public final ConstraintLayout csUserInfo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView archivesEntry;

  /**
   * A LinearLayout that the find tab can fill with child views.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * MultiStateLayout comes from the mvvm core library; the binding only holds it.
   */
  @NonNull
  public final MultiStateLayout stateLayout;

  @NonNull
  public final GlideImageView avatar;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView astroInfo;

  /**
   * The view parameters must stay in the same order as the subclass's bindings slots 1 to 11;
   * several share the TextView type, so a wrong order compiles but crosses the fields.
   */
  protected FragmentMainFindLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRefreshLayout refreshLayout, TextView loginIn, ConstraintLayout csUserInfo, TextView title, TextView archivesEntry, LinearLayout container, NestedScrollView nestedScrollView, MultiStateLayout stateLayout, GlideImageView avatar, TextView nickname, TextView astroInfo) {
    // ViewDataBinding uses _localFieldCount to size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.loginIn = loginIn;
    this.csUserInfo = csUserInfo;
    this.title = title;
    this.archivesEntry = archivesEntry;
    this.container = container;
    this.nestedScrollView = nestedScrollView;
    this.stateLayout = stateLayout;
    this.avatar = avatar;
    this.nickname = nickname;
    this.astroInfo = astroInfo;
  }

  @NonNull
  public static FragmentMainFindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the component overload with the default component from DataBindingUtil, which
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainFindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag and returns its
    // binding.
    return ViewDataBinding.<FragmentMainFindLayoutBinding>inflateInternal(inflater,
        R.layout.fragment_main_find_layout, root, attachToRoot,
        component);
  }

  @NonNull
  public static FragmentMainFindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate that uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainFindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the root's layout_ attributes unresolved.
    return ViewDataBinding.<FragmentMainFindLayoutBinding>inflateInternal(inflater,
        R.layout.fragment_main_find_layout, null, false,
        component);
  }

  public static FragmentMainFindLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainFindLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_main_find_layout.
    return (FragmentMainFindLayoutBinding) ViewDataBinding.bind(component, view,
        R.layout.fragment_main_find_layout);
  }
}
