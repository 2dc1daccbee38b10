/*
 * Data binding class of the layout activity_start_rectification_binding_layout: the toolbar, notice bar, archive
 * card, time range, event list and submit bar of the rectification screen; the layout declares no
 * variables.
 * inflate and bind go through ViewDataBinding, which asks the app's DataBinderMapperImpl for the
 * ActivityStartRectificationBindingLayoutBindingImpl that matches the root tag.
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
 * Base binding for activity_start_rectification_binding_layout, holding fifteen references fixed
 * at construction: two nested bindings, the toolbar and the bottom bar, and thirteen views. A
 * concrete subclass finds them and passes them through the protected constructor. Each static
 * inflate or bind overload reaches ViewDataBinding with this layout's id and casts the result,
 * using DataBindingUtil's default component when none is passed.
 */
public abstract class ActivityStartRectificationBindingLayoutBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view, so its views are reached through its own fields.
   */
  @NonNull
  public final com.talletra.goddess.databinding.LayoutBaseToolbarViewBinding toolbar;

  /**
   * Declared as plain View, as are rectificationNoticeClose, personInfoLayout, birthTimeTipIcon
   * and infoIcon, so only View methods work on these without a cast.
   */
  @NonNull
  public final android.view.View rectificationNoticeLayout;

  @NonNull
  public final android.widget.TextView rectificationNoticeText;

  @NonNull
  public final android.view.View rectificationNoticeClose;

  @NonNull
  public final android.view.View personInfoLayout;

  @NonNull
  public final android.widget.ImageView personAvatar;

  @NonNull
  public final android.widget.TextView personName;

  @NonNull
  public final android.widget.TextView personBirthInfo;

  @NonNull
  public final android.view.View birthTimeTipIcon;

  @NonNull
  public final android.widget.TextView startDate;

  @NonNull
  public final android.widget.TextView startTime;

  @NonNull
  public final android.widget.TextView endTime;

  @NonNull
  public final android.view.View infoIcon;

  /**
   * This class sets neither an adapter nor a layout manager on the list.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView eventRecyclerView;

  /**
   * Another nested binding, whose top view and children come from its own getRoot() and fields.
   */
  @NonNull
  public final com.talletra.goddess.databinding.LayoutRectificationSubmitBarBinding bottomLayout;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields. Every other
   * argument is stored in the final field of the same name.
   */
  protected ActivityStartRectificationBindingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.talletra.goddess.databinding.LayoutBaseToolbarViewBinding toolbar,
      android.view.View rectificationNoticeLayout,
      android.widget.TextView rectificationNoticeText,
      android.view.View rectificationNoticeClose,
      android.view.View personInfoLayout,
      android.widget.ImageView personAvatar,
      android.widget.TextView personName,
      android.widget.TextView personBirthInfo,
      android.view.View birthTimeTipIcon,
      android.widget.TextView startDate,
      android.widget.TextView startTime,
      android.widget.TextView endTime,
      android.view.View infoIcon,
      androidx.recyclerview.widget.RecyclerView eventRecyclerView,
      com.talletra.goddess.databinding.LayoutRectificationSubmitBarBinding bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.rectificationNoticeLayout = rectificationNoticeLayout;
    this.rectificationNoticeText = rectificationNoticeText;
    this.rectificationNoticeClose = rectificationNoticeClose;
    this.personInfoLayout = personInfoLayout;
    this.personAvatar = personAvatar;
    this.personName = personName;
    this.personBirthInfo = personBirthInfo;
    this.birthTimeTipIcon = birthTimeTipIcon;
    this.startDate = startDate;
    this.startTime = startTime;
    this.endTime = endTime;
    this.infoIcon = infoIcon;
    this.eventRecyclerView = eventRecyclerView;
    this.bottomLayout = bottomLayout;
  }

  @NonNull
  public static ActivityStartRectificationBindingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. root lends layout params to the new tree and receives it only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartRectificationBindingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStartRectificationBindingLayoutBinding>inflateInternal(inflater, R.layout.activity_start_rectification_binding_layout, root, attachToRoot,
        component);
  }

  @NonNull
  public static ActivityStartRectificationBindingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null root and attachToRoot false, which gives a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartRectificationBindingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout id passed here is what selects this layout; the component may be null.
    return ViewDataBinding.<ActivityStartRectificationBindingLayoutBinding>inflateInternal(inflater, R.layout.activity_start_rectification_binding_layout, null, false,
        component);
  }

  public static ActivityStartRectificationBindingLayoutBinding bind(@NonNull View view) {
    // For a tree inflated elsewhere: binds it with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartRectificationBindingLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows what ViewDataBinding returns for this layout id to this class.
    return (ActivityStartRectificationBindingLayoutBinding) ViewDataBinding.bind(component, view,
        R.layout.activity_start_rectification_binding_layout);
  }
}
