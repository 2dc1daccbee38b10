/*
 * Declares the typed view fields of a data-binding layout whose concrete subclass supplies the
 * views. All seven fields are final and set once by the protected constructor. The included
 * toolbar is held as its own LayoutBaseToolbarViewBinding rather than as a raw View.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talletra.goddess.libbase.view.switchbutton.CustomTextSwitchButton;

public abstract class ActivityLoginDeviceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextSwitchButton switchButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LayoutBaseToolbarViewBinding toolbarBinding;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The first three arguments go straight to ViewDataBinding. _localFieldCount is the number of
   * observed local fields; the Impl passes one, for the included toolbar binding.
   */
  protected ActivityLoginDeviceLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextSwitchButton switchButton, TextView titleText, View divider,
      RecyclerView recyclerView, TextView emptyText, LayoutBaseToolbarViewBinding toolbarBinding,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchButton = switchButton;
    this.titleText = titleText;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.toolbarBinding = toolbarBinding;
    this.rootLayout = rootLayout;
  }
}
