/*
 * Holds final, non-null references to six views of the password-setting screen and to an included
 * toolbar binding, all set once by the constructor, plus a bindable view-model slot.
 * ActivityPasswordSettingLayoutBindingImpl finds the views and passes them in, and fills the model
 * through setViewModel.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talletra.goddess.ui.mine.kotlin.vm.PayPasswordSettingViewModel;
import com.talletra.goddess.ui.mine.view.CustomPasswordEditText;

public abstract class ActivityPasswordSettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final CustomPasswordEditText passwordEdit;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final LayoutBaseToolbarViewBinding toolbar;

  /**
   * Starts null; the subclass's setViewModel assigns it.
   */
  @Bindable
  protected PayPasswordSettingViewModel mViewModel;

  /**
   * Arguments must arrive in the order of the fields above, because the subclass casts each one
   * from a fixed slot of its bindings array; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityPasswordSettingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView confirmButton, TextView tipText,
      CustomPasswordEditText passwordEdit, TextView errorText, Button submitButton,
      LayoutBaseToolbarViewBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.tipText = tipText;
    this.passwordEdit = passwordEdit;
    this.errorText = errorText;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
  }
}
