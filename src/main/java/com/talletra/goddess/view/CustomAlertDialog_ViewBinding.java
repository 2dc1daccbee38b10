/*
 * Connects a CustomAlertDialog to its inflated layout. It fills the four TextView fields by id and
 * attaches debouncing click listeners that forward ensure and cancel clicks to the target's
 * handlers. unbind clears the fields and listeners and may run only once.
 */
package com.talletra.goddess.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.model_bean.R;

public class CustomAlertDialog_ViewBinding implements Unbinder {
  private CustomAlertDialog target;

  private View ensureView;

  private View cancelView;

  @UiThread
  public CustomAlertDialog_ViewBinding(CustomAlertDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView.
    target.dialog_title = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialog_title'", TextView.class);
    target.dialog_content = Utils.findRequiredViewAsType(source, R.id.dialog_content, "field 'dialog_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_ensure, "field 'dialog_ensure' and method 'onEnsureClick'");
    target.dialog_ensure = Utils.castView(view,R.id.dialog_ensure, "field 'dialog_ensure'", TextView.class);
    ensureView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one is handled,
    // so one tap cannot run the ensure listener twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEnsureClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_cancel, "field 'dialog_cancel' and method 'onCancelClick'");
    target.dialog_cancel = Utils.castView(view,R.id.dialog_cancel, "field 'dialog_cancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomAlertDialog target = this.target;
    // Nulling target on the first call makes a second unbind throw instead of touching the view
    // fields it already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields means any later setter on the dialog throws NullPointerException.
    target.dialog_title = null;
    target.dialog_content = null;
    target.dialog_ensure = null;
    target.dialog_cancel = null;

    ensureView.setOnClickListener(null);
    ensureView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
