/*
 * Connects the dialog's fields to the views of its inflated layout and attaches click handlers for
 * the left button and the month-detail button. The constructor runs once per bind. unbind clears
 * the fields and handlers and may run only once.
 */
package com.talletra.goddess.ui.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.R;

public class DailyFortuneUnlockDialog_ViewBinding implements Unbinder {
  private DailyFortuneUnlockDialog target;

  private View btnLeftView;

  private View lookSampleView;

  @UiThread
  public DailyFortuneUnlockDialog_ViewBinding(DailyFortuneUnlockDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type.
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btnRight'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onCancelClick'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", TextView.class);
    // Kept so unbind can remove this listener later.
    btnLeftView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, which guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClick(v);
      }
    });
    target.btnCenter = Utils.findRequiredViewAsType(source, R.id.btn_center, "field 'btnCenter'", TextView.class);
    target.llDayView = Utils.findRequiredViewAsType(source, R.id.ll_day_view, "field 'llDayView'", RelativeLayout.class);
    target.clMonthView = Utils.findRequiredViewAsType(source, R.id.cl_month_view, "field 'clMonthView'", ConstraintLayout.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.dialog_unlock_text = Utils.findRequiredViewAsType(source, R.id.dialog_unlock_text, "field 'dialog_unlock_text'", TextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    // This button has no field; only its click handler is wired.
    view = Utils.findRequiredView(source, R.id.btn_month_detail, "method 'lookSample'");
    lookSampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lookSample(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyFortuneUnlockDialog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRight = null;
    target.btnLeft = null;
    target.btnCenter = null;
    target.llDayView = null;
    target.clMonthView = null;
    target.tvMonth = null;
    target.tvYear = null;
    target.dialog_unlock_text = null;
    target.close = null;

    // Removing the listeners stops the views from holding references to this binding and the
    // dialog.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    lookSampleView.setOnClickListener(null);
    lookSampleView = null;
  }
}
