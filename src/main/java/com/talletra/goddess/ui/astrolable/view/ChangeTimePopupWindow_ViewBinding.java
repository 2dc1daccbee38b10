/*
 * Wires the five time-unit views in ChangeTimePopupWindow's content to its click handlers; it
 * binds methods only, no fields. Each view is found by id, given a debouncing click listener and
 * remembered so unbind can detach it later.
 */
package com.talletra.goddess.ui.astrolable.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.R;

public class ChangeTimePopupWindow_ViewBinding implements Unbinder {
  private ChangeTimePopupWindow target;

  private View hourView;

  private View dayView;

  private View weekView;

  private View monthView;

  private View yearView;

  @UiThread
  public ChangeTimePopupWindow_ViewBinding(final ChangeTimePopupWindow target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the id, naming the handler in the message.
    view = Utils.findRequiredView(source, R.id.hour, "method 'onHourClick'");
    hourView = view;
    // Debouncing keeps a rapid second tap from reporting a second selection before the first click
    // has been processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHourClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.day, "method 'onDayClick'");
    dayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDayClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.week, "method 'onWeekClick'");
    weekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeekClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.month, "method 'onMonthClick'");
    monthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMonthClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.year, "method 'onYearClick'");
    yearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYearClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeTimePopupWindow target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching the listeners stops the views from calling back into the popup after unbinding.
    hourView.setOnClickListener(null);
    hourView = null;
    dayView.setOnClickListener(null);
    dayView = null;
    weekView.setOnClickListener(null);
    weekView = null;
    monthView.setOnClickListener(null);
    monthView = null;
    yearView.setOnClickListener(null);
    yearView = null;
  }
}
