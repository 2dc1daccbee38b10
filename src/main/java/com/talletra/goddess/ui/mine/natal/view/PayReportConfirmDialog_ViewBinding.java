/*
 * Binds PayReportConfirmDialog to its inflated layout. The constructor looks up each view by id,
 * casts it into the dialog's package-visible fields, and attaches debounced click listeners that
 * call onEnsureClick and onCancelClick. unbind reverses this by clearing the fields and listeners,
 * and it may run only once.
 */
package com.talletra.goddess.ui.mine.natal.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.model_bean.R;

public class PayReportConfirmDialog_ViewBinding implements Unbinder {
  private PayReportConfirmDialog target;

  /**
   * The cancel button has no field in the dialog. This reference exists only so unbind can remove
   * its listener.
   */
  private View cancelView;

  private View ensureView;

  @UiThread
  public PayReportConfirmDialog_ViewBinding(final PayReportConfirmDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // type. The quoted text names the field or method in the error message.
    target.text_archives_name = Utils.findRequiredViewAsType(source, R.id.text_archives_name, "field 'text_archives_name'", TextView.class);
    target.text_archives_sex = Utils.findRequiredViewAsType(source, R.id.text_archives_sex, "field 'text_archives_sex'", TextView.class);
    target.text_archives_sex_hint = Utils.findRequiredViewAsType(source, R.id.text_archives_sex_hint, "field 'text_archives_sex_hint'", TextView.class);
    target.text_archives_birth_time = Utils.findRequiredViewAsType(source, R.id.text_archives_birth_time, "field 'text_archives_birth_time'", TextView.class);
    target.text_archives_birth_place = Utils.findRequiredViewAsType(source, R.id.text_archives_birth_place, "field 'text_archives_birth_place'", TextView.class);
    target.text_archives_cur_place = Utils.findRequiredViewAsType(source, R.id.text_archives_cur_place, "field 'text_archives_cur_place'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ensure, "field 'btn_ensure' and method 'onEnsureClick'");
    target.btn_ensure = Utils.castView(view, R.id.btn_ensure, "field 'btn_ensure'", TextView.class);
    ensureView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a quick double tap reaches the target once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEnsureClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onCancelClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayReportConfirmDialog target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_archives_name = null;
    target.text_archives_sex = null;
    target.text_archives_sex_hint = null;
    target.text_archives_birth_time = null;
    target.text_archives_birth_place = null;
    target.text_archives_cur_place = null;
    target.btn_ensure = null;

    // Removes the listeners so the views stop calling back into the dialog after unbinding.
    ensureView.setOnClickListener(null);
    ensureView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
