/*
 * Data binding class of the layout activity_live_room_layout_2: the layout binds no views and declares no variables.
 * inflate and bind go through ViewDataBinding, which asks the app's DataBinderMapperImpl for the
 * ActivityLiveRoomLayout2BindingImpl that matches the root tag.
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
 * Declares no view fields, so callers reach the layout's views only through getRoot and their own
 * lookups.
 */
public abstract class ActivityLiveRoomLayout2Binding extends ViewDataBinding {
  /**
   * Protected; the subclass passes zero for _localFieldCount, because nothing in the layout is
   * observed.
   */
  protected ActivityLiveRoomLayout2Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityLiveRoomLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveRoomLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_live_room_layout_2 and binds it together. attachToRoot
    // true also adds the result to root.
    return ViewDataBinding.<ActivityLiveRoomLayout2Binding>inflateInternal(inflater,
        R.layout.activity_live_room_layout_2, root, attachToRoot,
        component);
  }

  @NonNull
  public static ActivityLiveRoomLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view gets no parent-derived layout params and the caller
    // must supply them when adding it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveRoomLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveRoomLayout2Binding>inflateInternal(inflater,
        R.layout.activity_live_room_layout_2, null, false,
        component);
  }

  public static ActivityLiveRoomLayout2Binding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveRoomLayout2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind selects the binding by the layout id given. The cast relies on that
    // binding being this class.
    return (ActivityLiveRoomLayout2Binding) ViewDataBinding.bind(component, view,
        R.layout.activity_live_room_layout_2);
  }
}
