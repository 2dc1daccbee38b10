/*
 * Data binding class of the layout activity_live_room_layout: the layout binds no views and declares no variables.
 * inflate and bind go through ViewDataBinding, which asks the app's DataBinderMapperImpl for the
 * ActivityLiveRoomLayoutBindingImpl that matches the root tag.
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

public abstract class ActivityLiveRoomLayoutBinding extends ViewDataBinding {
  /**
   * Only subclasses call this. _localFieldCount sets how many observable fields ViewDataBinding
   * keeps listeners for, and ActivityLiveRoomLayoutBindingImpl passes 0.
   */
  protected ActivityLiveRoomLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Reads DataBindingUtil's default component at call time and passes it on. As with
   * LayoutInflater.inflate, when attachToRoot is false root only supplies layout params and the
   * new view is not added to it.
   */
  @NonNull
  public static ActivityLiveRoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveRoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_live_room_layout and hands the new view to
    // DataBindingUtil, which builds the binding from the root's tag.
    return ViewDataBinding.<ActivityLiveRoomLayoutBinding>inflateInternal(inflater,
        R.layout.activity_live_room_layout, root, attachToRoot,
        component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityLiveRoomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveRoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveRoomLayoutBinding>inflateInternal(inflater,
        R.layout.activity_live_room_layout, null, false,
        component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the current
   * default component.
   */
  public static ActivityLiveRoomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveRoomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding registered for this layout id.
    return (ActivityLiveRoomLayoutBinding) ViewDataBinding.bind(component, view,
        R.layout.activity_live_room_layout);
  }
}
