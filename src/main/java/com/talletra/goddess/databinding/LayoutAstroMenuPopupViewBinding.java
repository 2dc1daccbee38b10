/*
 * Data binding class of the layout layout_astro_menu_popup_view: the layout binds astroMenuAdd, dividerEdit, astroMenuEdit, dividerExchange, astroMenuExchange, dividerShare, astroMenuShare, astroMenuInvite and declares no variables.
 * inflate and bind go through ViewDataBinding, which asks the app's DataBinderMapperImpl for the
 * LayoutAstroMenuPopupViewBindingImpl that matches the root tag.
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

public abstract class LayoutAstroMenuPopupViewBinding extends ViewDataBinding {
  /**
   * The fields follow the order of the ids in LayoutAstroMenuPopupViewBindingImpl's sViewsWithIds,
   * indexes 1 to 8.
   */
  @NonNull
  public final android.widget.TextView astroMenuAdd;

  /**
   * dividerEdit, dividerExchange and dividerShare are typed as plain View, so only View methods
   * are available on them without a cast.
   */
  @NonNull
  public final android.view.View dividerEdit;

  @NonNull
  public final android.widget.TextView astroMenuEdit;

  @NonNull
  public final android.view.View dividerExchange;

  @NonNull
  public final android.widget.TextView astroMenuExchange;

  @NonNull
  public final android.view.View dividerShare;

  @NonNull
  public final android.widget.TextView astroMenuShare;

  /**
   * astroMenuInvite is the last entry and, unlike edit, exchange and share, has no divider field
   * before it.
   */
  @NonNull
  public final android.widget.TextView astroMenuInvite;

  /**
   * The views are stored in the order of their parameters, and LayoutAstroMenuPopupViewBindingImpl
   * passes bindings[1] to bindings[8] in that order. For example, bindings[7] arrives as the
   * seventh view argument and becomes astroMenuShare. TextView and View parameters alternate, so
   * reordering them needs the matching change in that super call.
   */
  protected LayoutAstroMenuPopupViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.TextView astroMenuAdd, android.view.View dividerEdit, android.widget.TextView astroMenuEdit, android.view.View dividerExchange, android.widget.TextView astroMenuExchange, android.view.View dividerShare, android.widget.TextView astroMenuShare, android.widget.TextView astroMenuInvite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.astroMenuAdd = astroMenuAdd;
    this.dividerEdit = dividerEdit;
    this.astroMenuEdit = astroMenuEdit;
    this.dividerExchange = dividerExchange;
    this.astroMenuExchange = astroMenuExchange;
    this.dividerShare = dividerShare;
    this.astroMenuShare = astroMenuShare;
    this.astroMenuInvite = astroMenuInvite;
  }

  @NonNull
  public static LayoutAstroMenuPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAstroMenuPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the menu view to root; false uses root only for layout parameters.
    return ViewDataBinding.<LayoutAstroMenuPopupViewBinding>inflateInternal(inflater,
        R.layout.layout_astro_menu_popup_view, root, attachToRoot,
        component);
  }

  @NonNull
  public static LayoutAstroMenuPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the menu without a parent and without attaching it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAstroMenuPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no layout parameters from a container.
    return ViewDataBinding.<LayoutAstroMenuPopupViewBinding>inflateInternal(inflater,
        R.layout.layout_astro_menu_popup_view, null, false,
        component);
  }

  public static LayoutAstroMenuPopupViewBinding bind(@NonNull View view) {
    // Wraps a menu view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAstroMenuPopupViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of layout_astro_menu_popup_view, since the layout id selects the
    // binding class.
    return (LayoutAstroMenuPopupViewBinding) ViewDataBinding.bind(component, view,
        R.layout.layout_astro_menu_popup_view);
  }
}
