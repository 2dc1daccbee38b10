/*
 * Connects a TeenagerModelDialog's hint and open-button fields to views under a source view, and
 * forwards clicks on the open and confirm buttons to onOpenClick and onBtnClick. Both listeners
 * drop rapid repeat taps. unbind clears the fields and both listeners, and it throws if run twice.
 */
package com.talletra.goddess.ui.main.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.R;

public class TeenagerModelDialog_ViewBinding implements Unbinder {
  private TeenagerModelDialog target;

  /**
   * These two view fields exist only so unbind can detach their click listeners; the confirm
   * button has no matching field on the dialog.
   */
  private View viewTeenagerDialogOpen;

  private View viewTeenagerDialogBtn;

  @UiThread
  public TeenagerModelDialog_ViewBinding(TeenagerModelDialog target, View source) {
    this.target = target;

    View view;
    target.teenager_dialog_hint = Utils.findRequiredViewAsType(source, R.id.teenager_dialog_hint, "field 'teenager_dialog_hint'", TextView.class);
    // Required lookups fail with the quoted description if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.teenager_dialog_open, "field 'teenager_dialog_open' and method 'onOpenClick'");
    target.teenager_dialog_open = Utils.castView(view, R.id.teenager_dialog_open, "field 'teenager_dialog_open'", TextView.class);
    viewTeenagerDialogOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.teenager_dialog_btn, "method 'onBtnClick'");
    viewTeenagerDialogBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeenagerModelDialog target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teenager_dialog_hint = null;
    target.teenager_dialog_open = null;

    viewTeenagerDialogOpen.setOnClickListener(null);
    viewTeenagerDialogOpen = null;
    viewTeenagerDialogBtn.setOnClickListener(null);
    viewTeenagerDialogBtn = null;
  }
}
