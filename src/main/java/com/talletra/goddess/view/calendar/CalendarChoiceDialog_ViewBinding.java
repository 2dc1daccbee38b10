/*
 * Connects CalendarChoiceDialog to its inflated layout. It looks up the month header and the day
 * grid into the dialog's fields and wires four buttons to onBeforeClick, onNextClick,
 * onEnsureClick and onCancelClick. Each click goes through DebouncingOnClickListener, which drops
 * rapid repeat taps. The button views are kept so unbind can detach their listeners later.
 */
package com.talletra.goddess.view.calendar;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.model_bean.R;

public class CalendarChoiceDialog_ViewBinding implements Unbinder {
  private CalendarChoiceDialog target;

  private View view7f0a08ec;

  private View view7f0a091f;

  private View view7f0a02d7;

  private View view7f0a02c1;

  @UiThread
  public CalendarChoiceDialog_ViewBinding(final CalendarChoiceDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and names the field in its message.
    target.current_time_month = Utils.findRequiredViewAsType(source, 2131363003, "field 'current_time_month'", TextView.class);
    target.calendar_recyclerview = Utils.findRequiredViewAsType(source, 2131362620, "field 'calendar_recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, 2131364076, "method 'onBeforeClick'");
    view7f0a08ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBeforeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131364127, "method 'onNextClick'");
    view7f0a091f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131362519, "method 'onEnsureClick'");
    view7f0a02d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEnsureClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onCancelClick'");
    view7f0a02c1 = view;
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
    CalendarChoiceDialog target = this.target;
    // unbind works only once: target is cleared first, so a second call throws instead of touching
    // the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.current_time_month = null;
    target.calendar_recyclerview = null;

    // Listeners are removed before the references are dropped, so the buttons stop calling back
    // into the dialog.
    view7f0a08ec.setOnClickListener(null);
    view7f0a08ec = null;
    view7f0a091f.setOnClickListener(null);
    view7f0a091f = null;
    view7f0a02d7.setOnClickListener(null);
    view7f0a02d7 = null;
    view7f0a02c1.setOnClickListener(null);
    view7f0a02c1 = null;
  }
}
