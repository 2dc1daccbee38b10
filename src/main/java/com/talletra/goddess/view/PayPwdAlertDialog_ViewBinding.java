/*
 * Binds PayPwdAlertDialog's annotated fields to views under a source view. It sends taps on the
 * forgot-password text and the close button to the target's single onClick method, which tells
 * them apart by id. A lookup fails when a required id is missing, and the quoted description
 * appears in the error. unbind() nulls the fields and removes both listeners, and may be called
 * only once.
 */
package com.talletra.goddess.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.ui.mine.view.CustomPasswordEditText;

public class PayPwdAlertDialog_ViewBinding implements Unbinder {
  private PayPwdAlertDialog target;

  private View viewForgetPwd;

  /**
   * The close button has no field on the target, so this reference exists only to remove its
   * listener in unbind().
   */
  private View viewCloseBtn;

  @UiThread
  public PayPwdAlertDialog_ViewBinding(PayPwdAlertDialog target) {
    // Searches the target itself for the child views.
    this(target, target);
  }

  @UiThread
  public PayPwdAlertDialog_ViewBinding(final PayPwdAlertDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, 2131363591, "field 'forgetPwd' and method 'onClick'");
    target.forgetPwd = Utils.castView(view, 2131363591, "field 'forgetPwd'", TextView.class);
    viewForgetPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.payAmount = Utils.findRequiredViewAsType(source, 2131366201, "field 'payAmount'", TextView.class);
    target.inputPwd = Utils.findRequiredViewAsType(source, 2131366471, "field 'inputPwd'", CustomPasswordEditText.class);
    target.pwdErrorHint = Utils.findRequiredViewAsType(source, 2131366472, "field 'pwdErrorHint'", TextView.class);
    view = Utils.findRequiredView(source, 2131362811, "method 'onClick'");
    viewCloseBtn = view;
    // Debounced, so rapid repeated taps run onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayPwdAlertDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forgetPwd = null;
    target.payAmount = null;
    target.inputPwd = null;
    target.pwdErrorHint = null;

    viewForgetPwd.setOnClickListener(null);
    viewForgetPwd = null;
    viewCloseBtn.setOnClickListener(null);
    viewCloseBtn = null;
  }
}
