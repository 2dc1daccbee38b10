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

public abstract class BottomShareLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView contentView1;

  @NonNull
  public final TextView contentView2;

  @NonNull
  public final TextView contentView3;

  @NonNull
  public final TextView contentView4;

  protected BottomShareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView,
      TextView subtitleView,
      TextView contentView1,
      TextView contentView2,
      TextView contentView3,
      TextView contentView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.contentView1 = contentView1;
    this.contentView2 = contentView2;
    this.contentView3 = contentView3;
    this.contentView4 = contentView4;
  }

  public static BottomShareLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomShareLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomShareLayoutBinding) ViewDataBinding.bind(component, view, R.layout.bottom_share_layout);
  }
}
