/*
 * Data binding class of the layout activity_live_room_layout_for_web: the player surface, the web
 * page laid over it and the loading overlay, each under the name LiveRoomActivityForWeb uses; the
 * layout declares no variables.
 * inflate and bind go through ViewDataBinding, which asks the app's DataBinderMapperImpl for the
 * ActivityLiveRoomLayoutForWebBindingImpl that matches the root tag.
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
 * Holds the six views that have ids. ActivityLiveRoomLayoutForWebBindingImpl fills them from slots
 * 1 to 6 of its bindings array and passes them through the constructor below.
 */
public abstract class ActivityLiveRoomLayoutForWebBinding extends ViewDataBinding {
  /**
   * This is the FrameLayout whose id is rootLayout. It is not the binding's root, which the Impl
   * keeps separately as a LinearLayout.
   */
  @NonNull
  public final android.widget.FrameLayout rootLayout;

  @NonNull
  public final android.view.SurfaceView surfaceView;

  /**
   * Typed as the app's CustomWebView, so the Impl's cast fails at construction if the layout
   * declares another class for this id.
   */
  @NonNull
  public final com.talletra.goddess.webview.CustomWebView webView;

  @NonNull
  public final android.widget.LinearLayout loadingView;

  @NonNull
  public final android.widget.TextView loadingIcon;

  @NonNull
  public final android.widget.TextView statusText;

  /**
   * Each view parameter must arrive in the same order as the Impl's slots 1 to 6. All six fields
   * are final, so they are fixed once the binding is built.
   */
  protected ActivityLiveRoomLayoutForWebBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.FrameLayout rootLayout,
      android.view.SurfaceView surfaceView,
      com.talletra.goddess.webview.CustomWebView webView,
      android.widget.LinearLayout loadingView,
      android.widget.TextView loadingIcon,
      android.widget.TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.surfaceView = surfaceView;
    this.webView = webView;
    this.loadingView = loadingView;
    this.loadingIcon = loadingIcon;
    this.statusText = statusText;
  }

  /**
   * Reads DataBindingUtil's default component at call time. When attachToRoot is false, root only
   * lends layout params and the view is not added to it.
   */
  @NonNull
  public static ActivityLiveRoomLayoutForWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveRoomLayoutForWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_live_room_layout_for_web and lets DataBindingUtil
    // build the matching binding from the root's tag.
    return ViewDataBinding.<ActivityLiveRoomLayoutForWebBinding>inflateInternal(inflater,
        R.layout.activity_live_room_layout_for_web, root, attachToRoot,
        component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ActivityLiveRoomLayoutForWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the default component, the same path the
    // three-argument inflate takes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveRoomLayoutForWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveRoomLayoutForWebBinding>inflateInternal(inflater,
        R.layout.activity_live_room_layout_for_web, null, false,
        component);
  }

  /**
   * Builds a binding for a view tree that was inflated elsewhere, using the current default
   * component.
   */
  public static ActivityLiveRoomLayoutForWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveRoomLayoutForWebBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind returns the binding registered for this layout id.
    return (ActivityLiveRoomLayoutForWebBinding) ViewDataBinding.bind(component, view,
        R.layout.activity_live_room_layout_for_web);
  }
}
