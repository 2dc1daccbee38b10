/*
 * Connects a CustomNewAlertDialog to its inflated view: it fills the four TextView fields from the
 * source view and wires clicks on the right and left views to onEnsureClick and onCancelClick. The
 * clicked views are kept in fields so unbind can detach their listeners and clear every reference.
 */
package com.talletra.goddess.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.R;

public class CustomNewAlertDialog_ViewBinding implements Unbinder {
  private CustomNewAlertDialog target;

  private View view7f0a057d;

  private View view7f0a056d;

  @UiThread
  public CustomNewAlertDialog_ViewBinding(CustomNewAlertDialog target, View source) {
    this.target = target;

    View view;
    target.dialog_title = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialog_title'", TextView.class);
    target.dialog_content = Utils.findRequiredViewAsType(source, R.id.dialog_content, "field 'dialog_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_right, "field 'dialog_right' and method 'onEnsureClick'");
    target.dialog_right = Utils.castView(view, R.id.dialog_right, "field 'dialog_right'", TextView.class);
    view7f0a057d = view;
    // DebouncingOnClickListener ignores further clicks until the first one has been handled, so a
    // quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEnsureClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_left, "field 'dialog_left' and method 'onCancelClick'");
    target.dialog_left = Utils.castView(view, R.id.dialog_left, "field 'dialog_left'", TextView.class);
    view7f0a056d = view;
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
    // A second unbind finds target null and throws, so each binding can be released only once.
    CustomNewAlertDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.dialog_title = null;
    target.dialog_content = null;
    target.dialog_right = null;
    target.dialog_left = null;

    // Clearing the listeners drops the anonymous classes' hold on target.
    view7f0a057d.setOnClickListener(null);
    view7f0a057d = null;
    view7f0a056d.setOnClickListener(null);
    view7f0a056d = null;
  }
}
