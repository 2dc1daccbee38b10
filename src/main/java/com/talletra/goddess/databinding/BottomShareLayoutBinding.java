/*
 * Data binding base class that BottomShareLayoutBindingImpl extends: it holds the views that the
 * Impl finds in the layout, named after their ids, and passes the rest on to ViewDataBinding.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talletra.goddess.R;

/**
 * Has no inflate method of its own. Callers bind an already inflated `bottom_share_layout`, or get
 * an instance back from DataBindingUtil.
 */
public abstract class BottomShareLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView shareLocal;

  @NonNull
  public final TextView shareQq;

  @NonNull
  public final TextView shareQqzone;

  @NonNull
  public final TextView shareWechat;

  @NonNull
  public final TextView shareWeibo;

  @NonNull
  public final TextView shareWeicircle;

  /**
   * The views arrive positionally from BottomShareLayoutBindingImpl. All six are TextViews, so two
   * arguments in the wrong order would not fail a cast; they would silently swap.
   */
  protected BottomShareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView shareLocal,
      TextView shareQq,
      TextView shareQqzone,
      TextView shareWechat,
      TextView shareWeibo,
      TextView shareWeicircle) {
    // The fields are assigned once the superclass is set up, and the final fields are never
    // changed afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.shareLocal = shareLocal;
    this.shareQq = shareQq;
    this.shareQqzone = shareQqzone;
    this.shareWechat = shareWechat;
    this.shareWeibo = shareWeibo;
    this.shareWeicircle = shareWeicircle;
  }

  /**
   * Uses the default component, which is null unless the app set one.
   */
  public static BottomShareLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomShareLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper selects the Impl from this layout id and the root's tag, and this class is cast
    // from the result.
    return (BottomShareLayoutBinding) ViewDataBinding.bind(component, view, R.layout.bottom_share_layout);
  }
}
