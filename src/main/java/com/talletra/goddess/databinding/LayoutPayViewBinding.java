/*
 * Data binding class of the layout layout_pay_view: the layout binds no views and declares no variables.
 * inflate and bind go through ViewDataBinding, which asks the app's DataBinderMapperImpl for the
 * LayoutPayViewBindingImpl that matches the root tag.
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
 * The view fields are not constructor parameters. The constructor looks each one up under _root,
 * so subclasses supply only the component, the root and the local field count.
 */
public abstract class LayoutPayViewBinding extends ViewDataBinding {
  /**
   * There are seven views: three LinearLayout/ImageView pairs (llWeChatPay/cbWeChatPay,
   * llAliPay/cbAliPay, llZbPay/cbZbPay) plus tvZbPrice.
   */
  @NonNull
  public final android.widget.LinearLayout llWeChatPay;

  @NonNull
  public final android.widget.ImageView cbWeChatPay;

  @NonNull
  public final android.widget.LinearLayout llAliPay;

  @NonNull
  public final android.widget.ImageView cbAliPay;

  @NonNull
  public final android.widget.LinearLayout llZbPay;

  @NonNull
  public final android.widget.ImageView cbZbPay;

  @NonNull
  public final android.widget.TextView tvZbPrice;

  /**
   * Lookups run after super. findViewById returns null for an id that is not under _root, and that
   * null is stored as it is.
   */
  protected LayoutPayViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llWeChatPay = _root.findViewById(com.talletra.goddess.R.id.llWeChatPay);
    this.cbWeChatPay = _root.findViewById(com.talletra.goddess.R.id.cbWeChatPay);
    this.llAliPay = _root.findViewById(com.talletra.goddess.R.id.llAliPay);
    this.cbAliPay = _root.findViewById(com.talletra.goddess.R.id.cbAliPay);
    this.llZbPay = _root.findViewById(com.talletra.goddess.R.id.llZbPay);
    this.cbZbPay = _root.findViewById(com.talletra.goddess.R.id.cbZbPay);
    this.tvZbPrice = _root.findViewById(com.talletra.goddess.R.id.tvZbPrice);
  }

  @NonNull
  public static LayoutPayViewBinding inflate(@NonNull LayoutInflater inflater,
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
  public static LayoutPayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view stays
    // detached.
    return ViewDataBinding.<LayoutPayViewBinding>inflateInternal(inflater,
        R.layout.layout_pay_view, root, attachToRoot,
        component);
  }

  @NonNull
  public static LayoutPayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is not attached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPayViewBinding>inflateInternal(inflater,
        R.layout.layout_pay_view, null, false,
        component);
  }

  /**
   * The view must be the root of an inflated layout_pay_view. ViewDataBinding.bind resolves the
   * binding from that layout id, and the result is cast to this type.
   */
  public static LayoutPayViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPayViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPayViewBinding) ViewDataBinding.bind(component, view, R.layout.layout_pay_view);
  }
}
