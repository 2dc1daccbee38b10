/*
 * Declares the typed view fields for a data-binding layout and the static entry points that create
 * the concrete binding from an inflated view. Subclasses pass the mapped views to the protected
 * constructor. That constructor forwards the component, root and local field count to
 * ViewDataBinding and stores each view. bind without a component fetches DataBindingUtil's default
 * component and delegates to the two-argument form.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talletra.goddess.libbase.view.tablayout.CommonTabLayout;

public abstract class ActivityBaziDetailsXingzuoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView titleView;

  protected ActivityBaziDetailsXingzuoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, ConstraintLayout constraintLayout,
      ImageButton imageButton, TextView textView, LinearLayout linearLayout,
      ConstraintLayout rootLayout, CommonTabLayout tabLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.constraintLayout = constraintLayout;
    this.imageButton = imageButton;
    this.textView = textView;
    this.linearLayout = linearLayout;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
  }

  public static ActivityBaziDetailsXingzuoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a fixed layout ID to ViewDataBinding.bind so it creates the binding registered for that
   * layout, then casts the result to this type; component may be null.
   */
  @Deprecated
  public static ActivityBaziDetailsXingzuoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBaziDetailsXingzuoLayoutBinding) ViewDataBinding.bind(component, view, 2131558490);
  }
}
