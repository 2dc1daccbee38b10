/*
 * Data binding class of the layout activity_kanpan_dialog_layout: the tap-to-close space above the
 * dialog and the pager of its pages; it declares no variables.
 * inflate and bind go through ViewDataBinding, which asks the app's DataBinderMapperImpl for the
 * ActivityKanpanDialogLayoutBindingImpl that matches the root tag.
 */
package com.talletra.goddess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.viewpager2.widget.ViewPager2;

import com.talletra.goddess.R;

/**
 * Abstract: ActivityKanpanDialogLayoutBindingImpl creates the object. Both fields are filled by
 * this constructor, not from mapBindings slots.
 */
public abstract class ActivityKanpanDialogLayoutBinding extends ViewDataBinding {
  /**
   * Filled from R.id.space_view; the field name and the id are spelled differently.
   */
  @NonNull
  public final View spaceView;

  @NonNull
  public final ViewPager2 page;

  protected ActivityKanpanDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Runs first, so both fields are set before the subclass constructor's body runs.
    super(_bindingComponent, _root, _localFieldCount);
    // findViewById on the root matches the root itself or any descendant. No check follows, so a
    // missing id leaves the field null.
    this.spaceView = _root.findViewById(R.id.space_view);
    // The result is assigned as a ViewPager2, so a view of another class under R.id.page throws
    // ClassCastException here.
    this.page = _root.findViewById(R.id.page);
  }

  @NonNull
  public static ActivityKanpanDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKanpanDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step. The root is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityKanpanDialogLayoutBinding>inflateInternal(inflater,
        R.layout.activity_kanpan_dialog_layout, root, attachToRoot,
        component);
  }

  @NonNull
  public static ActivityKanpanDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller provides layout params when the view is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKanpanDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKanpanDialogLayoutBinding>inflateInternal(inflater,
        R.layout.activity_kanpan_dialog_layout, null, false,
        component);
  }

  public static ActivityKanpanDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKanpanDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind picks the binding for the given layout id. The cast assumes that
    // binding is this class.
    return (ActivityKanpanDialogLayoutBinding) ViewDataBinding.bind(component, view,
        R.layout.activity_kanpan_dialog_layout);
  }
}
