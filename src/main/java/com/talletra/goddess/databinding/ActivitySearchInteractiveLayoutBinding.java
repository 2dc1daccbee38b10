/*
 * Data binding class of the layout activity_search_interactive_layout: the layout binds a, b, c, d, e, f, g, i, j, m, n, q and declares no variables.
 * inflate and bind go through ViewDataBinding, which asks the app's DataBinderMapperImpl for the
 * ActivitySearchInteractiveLayoutBindingImpl that matches the root tag.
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
 * Declares the view fields and static entry points for the layout
 * activity_search_interactive_layout. The class is abstract, so its fields are filled only through
 * the protected constructor by a concrete subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and both bind overloads end in
 * ViewDataBinding.bind, whose result is cast to this type. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(), so those callers all share the app's default
 * component.
 */
public abstract class ActivitySearchInteractiveLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout a;

  @NonNull
  public final android.widget.LinearLayout b;

  @NonNull
  public final android.widget.LinearLayout c;

  @NonNull
  public final android.widget.LinearLayout d;

  @NonNull
  public final android.widget.EditText e;

  @NonNull
  public final com.google.android.flexbox.FlexboxLayout f;

  @NonNull
  public final com.google.android.flexbox.FlexboxLayout g;

  @NonNull
  public final android.widget.ImageView i;

  @NonNull
  public final android.widget.ImageView j;

  @NonNull
  public final com.google.android.material.tabs.TabLayout m;

  @NonNull
  public final android.widget.TextView n;

  @NonNull
  public final android.widget.TextView q;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed local fields from
   * it; ActivitySearchInteractiveLayoutBindingImpl passes 0 here. The twelve views arrive already
   * found and are stored unchanged in the final fields of the same name.
   */
  protected ActivitySearchInteractiveLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.LinearLayout a, android.widget.LinearLayout b, android.widget.LinearLayout c, android.widget.LinearLayout d, android.widget.EditText e, com.google.android.flexbox.FlexboxLayout f, com.google.android.flexbox.FlexboxLayout g, android.widget.ImageView i, android.widget.ImageView j, com.google.android.material.tabs.TabLayout m, android.widget.TextView n, android.widget.TextView q) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.i = i;
    this.j = j;
    this.m = m;
    this.n = n;
    this.q = q;
  }

  @NonNull
  public static ActivitySearchInteractiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root also supplies layout params for the new tree's top view. With a null root, attachToRoot
    // has no effect and the tree comes back detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchInteractiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchInteractiveLayoutBinding>inflateInternal(inflater,
        R.layout.activity_search_interactive_layout, root, attachToRoot,
        component);
  }

  @NonNull
  public static ActivitySearchInteractiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and attachToRoot false, as the overload below shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchInteractiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchInteractiveLayoutBinding>inflateInternal(inflater,
        R.layout.activity_search_interactive_layout, null, false,
        component);
  }

  public static ActivitySearchInteractiveLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchInteractiveLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so that ViewDataBinding can pick the binding for it, then narrows
    // the result to this type by cast.
    return (ActivitySearchInteractiveLayoutBinding) ViewDataBinding.bind(component, view,
        R.layout.activity_search_interactive_layout);
  }
}
