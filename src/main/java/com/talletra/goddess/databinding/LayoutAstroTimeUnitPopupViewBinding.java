/*
 * Data binding class of the layout layout_astro_time_unit_popup_view: the layout binds f, d, e, a, b, g, c and declares no variables.
 * inflate and bind go through ViewDataBinding, which asks the app's DataBinderMapperImpl for the
 * LayoutAstroTimeUnitPopupViewBindingImpl that matches the root tag.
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
 * Holds seven TextViews of layout_astro_time_unit_popup_view in final fields and offers the static
 * inflate and bind entry points, which return the Impl chosen by the mapper.
 */
public abstract class LayoutAstroTimeUnitPopupViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView f;

  @NonNull
  public final android.widget.TextView d;

  @NonNull
  public final android.widget.TextView e;

  @NonNull
  public final android.widget.TextView a;

  @NonNull
  public final android.widget.TextView b;

  @NonNull
  public final android.widget.TextView g;

  @NonNull
  public final android.widget.TextView c;

  /**
   * The seven views arrive in parameter order from the Impl's slots 1 to 7 and are stored once;
   * _localFieldCount is 0 from the Impl.
   */
  protected LayoutAstroTimeUnitPopupViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.TextView f, android.widget.TextView d, android.widget.TextView e, android.widget.TextView a, android.widget.TextView b, android.widget.TextView g, android.widget.TextView c) {
    super(_bindingComponent, _root, _localFieldCount);
    this.f = f;
    this.d = d;
    this.e = e;
    this.a = a;
    this.b = b;
    this.g = g;
    this.c = c;
  }

  @NonNull
  public static LayoutAstroTimeUnitPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component set through DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAstroTimeUnitPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutAstroTimeUnitPopupViewBinding>inflateInternal(inflater,
        R.layout.layout_astro_time_unit_popup_view, root, attachToRoot,
        component);
  }

  @NonNull
  public static LayoutAstroTimeUnitPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like the three-argument form with no parent, so the tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAstroTimeUnitPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must add the returned root view to a container itself.
    return ViewDataBinding.<LayoutAstroTimeUnitPopupViewBinding>inflateInternal(inflater,
        R.layout.layout_astro_time_unit_popup_view, null, false,
        component);
  }

  /**
   * The view has to be the root of a tree inflated from layout_astro_time_unit_popup_view, because
   * the mapper matches this layout id against the root's tag.
   */
  public static LayoutAstroTimeUnitPopupViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAstroTimeUnitPopupViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For this layout id the mapper returns the Impl, so the cast to this type holds.
    return (LayoutAstroTimeUnitPopupViewBinding) ViewDataBinding.bind(component, view,
        R.layout.layout_astro_time_unit_popup_view);
  }
}
