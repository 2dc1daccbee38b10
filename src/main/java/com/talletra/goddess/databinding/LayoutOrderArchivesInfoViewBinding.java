/*
 * Data binding class of the layout layout_order_archives_info_view: the layout binds archivesLayout, nameText, genderText, birthDateText, birthPlaceText, liveLocationText and declares no variables.
 * inflate and bind go through ViewDataBinding, which asks the app's DataBinderMapperImpl for the
 * LayoutOrderArchivesInfoViewBindingImpl that matches the root tag.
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
 * Every view field is final and set only by the protected constructor, so a subclass must pass all
 * six views in the order of its parameters.
 */
public abstract class LayoutOrderArchivesInfoViewBinding extends ViewDataBinding {
  /**
   * archivesLayout is the LinearLayout the Impl finds at R.id.archives_layout. The five TextViews
   * that follow map to name_text through live_location_text in the Impl's id table.
   */
  @NonNull
  public final android.widget.LinearLayout archivesLayout;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.TextView genderText;

  @NonNull
  public final android.widget.TextView birthDateText;

  @NonNull
  public final android.widget.TextView birthPlaceText;

  @NonNull
  public final android.widget.TextView liveLocationText;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and LayoutOrderArchivesInfoViewBindingImpl
   * passes 0.
   */
  protected LayoutOrderArchivesInfoViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.LinearLayout archivesLayout, android.widget.TextView nameText, android.widget.TextView genderText, android.widget.TextView birthDateText, android.widget.TextView birthPlaceText, android.widget.TextView liveLocationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.archivesLayout = archivesLayout;
    this.nameText = nameText;
    this.genderText = genderText;
    this.birthDateText = birthDateText;
    this.birthPlaceText = birthPlaceText;
    this.liveLocationText = liveLocationText;
  }

  @NonNull
  public static LayoutOrderArchivesInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component explicitly. The other overloads route through them
   * with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static LayoutOrderArchivesInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root. When attachToRoot is false, root only supplies layout params
    // and the view is left detached.
    return ViewDataBinding.<LayoutOrderArchivesInfoViewBinding>inflateInternal(inflater,
        R.layout.layout_order_archives_info_view, root, attachToRoot,
        component);
  }

  @NonNull
  public static LayoutOrderArchivesInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderArchivesInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutOrderArchivesInfoViewBinding>inflateInternal(inflater,
        R.layout.layout_order_archives_info_view, null, false,
        component);
  }

  /**
   * The view must be the root of an inflated layout_order_archives_info_view, and
   * ViewDataBinding.bind looks up the binding for that layout id.
   */
  public static LayoutOrderArchivesInfoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderArchivesInfoViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutOrderArchivesInfoViewBinding) ViewDataBinding.bind(component, view,
        R.layout.layout_order_archives_info_view);
  }
}
