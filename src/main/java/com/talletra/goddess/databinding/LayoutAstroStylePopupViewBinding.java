/*
 * Data binding class of the layout layout_astro_style_popup_view: the layout binds styleTitle, styleText, styleIcon, themeTitle, themeList, typeTitle, typeNormal, typeOther, groupExtent, switchExtent and declares no variables.
 * inflate and bind go through ViewDataBinding, which asks the app's DataBinderMapperImpl for the
 * LayoutAstroStylePopupViewBindingImpl that matches the root tag.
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
 * Holds the ten views as final fields and offers the static inflate and bind entry points. The
 * concrete instance always comes back as LayoutAstroStylePopupViewBindingImpl, through the mapper.
 */
public abstract class LayoutAstroStylePopupViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView styleTitle;

  @NonNull
  public final android.widget.TextView styleText;

  @NonNull
  public final android.widget.TextView styleIcon;

  @NonNull
  public final android.widget.TextView themeTitle;

  /**
   * This is a RecyclerView, so unlike the other fields it shows no rows until the caller gives it
   * an adapter and a layout manager.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView themeList;

  @NonNull
  public final android.widget.TextView typeTitle;

  @NonNull
  public final android.widget.TextView typeNormal;

  @NonNull
  public final android.widget.TextView typeOther;

  @NonNull
  public final android.widget.LinearLayout groupExtent;

  /**
   * The layout's custom switch; the binding only keeps the reference and sets no state on it.
   */
  @NonNull
  public final com.talletra.goddess.libbase.view.switchbutton.CustomTextSwitchButton switchExtent;

  /**
   * _localFieldCount comes from the Impl, which passes 0. Each view argument is stored once here
   * and never reassigned.
   */
  protected LayoutAstroStylePopupViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.TextView styleTitle, android.widget.TextView styleText, android.widget.TextView styleIcon, android.widget.TextView themeTitle, androidx.recyclerview.widget.RecyclerView themeList, android.widget.TextView typeTitle, android.widget.TextView typeNormal, android.widget.TextView typeOther, android.widget.LinearLayout groupExtent, com.talletra.goddess.libbase.view.switchbutton.CustomTextSwitchButton switchExtent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.styleTitle = styleTitle;
    this.styleText = styleText;
    this.styleIcon = styleIcon;
    this.themeTitle = themeTitle;
    this.themeList = themeList;
    this.typeTitle = typeTitle;
    this.typeNormal = typeNormal;
    this.typeOther = typeOther;
    this.groupExtent = groupExtent;
    this.switchExtent = switchExtent;
  }

  @NonNull
  public static LayoutAstroStylePopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAstroStylePopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil. With attachToRoot true the new
    // tree is added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<LayoutAstroStylePopupViewBinding>inflateInternal(inflater,
        R.layout.layout_astro_style_popup_view, root, attachToRoot,
        component);
  }

  @NonNull
  public static LayoutAstroStylePopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAstroStylePopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's XML layout parameters have no parent
    // to resolve against, so the caller must add the view to a container and give it parameters.
    return ViewDataBinding.<LayoutAstroStylePopupViewBinding>inflateInternal(inflater,
        R.layout.layout_astro_style_popup_view, null, false,
        component);
  }

  /**
   * The view must be the root of a tree inflated from layout_astro_style_popup_view, since the
   * mapper picks the Impl by this layout id and the root's tag.
   */
  public static LayoutAstroStylePopupViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAstroStylePopupViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the mapper returns the Impl for this layout id.
    return (LayoutAstroStylePopupViewBinding) ViewDataBinding.bind(component, view,
        R.layout.layout_astro_style_popup_view);
  }
}
