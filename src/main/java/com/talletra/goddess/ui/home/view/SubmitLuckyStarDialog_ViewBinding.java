/*
 * Connects the message dialog's fields to views in its layout and wires the cancel, confirm and OK
 * buttons to their handlers through debounced listeners. Each button view is kept so unbind can
 * detach its listener; unbind then sets the fields to null and throws if run twice.
 */
package com.talletra.goddess.ui.home.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.R;

public class SubmitLuckyStarDialog_ViewBinding implements Unbinder {
  private SubmitLuckyStarDialog target;

  private View cancelView;

  private View ensureView;

  private View okView;

  @UiThread
  public SubmitLuckyStarDialog_ViewBinding(SubmitLuckyStarDialog target, View source) {
    this.target = target;

    // Required lookups throw IllegalStateException if the layout lacks the id or the view is not a
    // TextView.
    target.lucky_star_dialog_result = Utils.findRequiredViewAsType(source, R.id.lucky_star_dialog_result, "field 'lucky_star_dialog_result'", TextView.class);
    target.lucky_star_dialog_content = Utils.findRequiredViewAsType(source, R.id.lucky_star_dialog_content, "field 'lucky_star_dialog_content'", TextView.class);
    View view;
    // One lookup serves both the field and the handler; castView then checks the type.
    view = Utils.findRequiredView(source, R.id.btn_lucky_star_cancel, "field 'btn_lucky_star_cancel' and method 'onCancelClick'");
    target.btn_lucky_star_cancel = Utils.castView(view, R.id.btn_lucky_star_cancel, "field 'btn_lucky_star_cancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_lucky_star_ensure, "field 'btn_lucky_star_ensure' and method 'onEnsureClick'");
    target.btn_lucky_star_ensure = Utils.castView(view, R.id.btn_lucky_star_ensure, "field 'btn_lucky_star_ensure'", TextView.class);
    ensureView = view;
    // Debouncing drops a second tap that comes before the first is handled, in addition to the
    // dialog's own setClickable guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEnsureClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_lucky_star_ok, "field 'btn_lucky_star_ok' and method 'onOkClick'");
    target.btn_lucky_star_ok = Utils.castView(view, R.id.btn_lucky_star_ok, "field 'btn_lucky_star_ok'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOkClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitLuckyStarDialog target = this.target;
    // Throws on a repeat call because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lucky_star_dialog_result = null;
    target.lucky_star_dialog_content = null;
    target.btn_lucky_star_cancel = null;
    target.btn_lucky_star_ensure = null;
    target.btn_lucky_star_ok = null;

    // Clearing the listeners drops the views' references to the dialog.
    cancelView.setOnClickListener(null);
    cancelView = null;
    ensureView.setOnClickListener(null);
    ensureView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
