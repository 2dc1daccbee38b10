/*
 * Fills ChoiceBaseInfoTimeDialogView's view fields from its inflated frame and connects six of
 * those views to click handlers. Views that are also click sources are looked up once, assigned to
 * their fields and kept so unbind can remove their listeners. Views used only as fields are
 * assigned without a listener. unbind clears every field and listener and may be called once only.
 */
package com.talletra.goddess.ui.archives.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.model_bean.R;

public class ChoiceBaseInfoTimeDialogView_ViewBinding implements Unbinder {
  private ChoiceBaseInfoTimeDialogView target;

  private View view7f0a0583;

  private View view7f0a055c;

  private View view7f0a02c1;

  private View view7f0a0803;

  private View view7f0a0f55;

  private View view7f0a02d7;

  @UiThread
  public ChoiceBaseInfoTimeDialogView_ViewBinding(final ChoiceBaseInfoTimeDialogView target,
      View source) {
    this.target = target;

    View view;
    // The title view is both the dialog_title field and the click source for onTitleClick.
    view = Utils.findRequiredView(source, R.id.dialog_title, "field 'dialog_title' and method 'onTitleClick'");
    target.dialog_title = Utils.castView(view, R.id.dialog_title, "field 'dialog_title'", TextView.class);
    view7f0a0583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleClick(p0);
      }
    });
    // The timezone hint is a field only; it gets no click handler.
    target.timezoneHint = Utils.findRequiredViewAsType(source, 0x7f0a0833, "field 'timezoneHint'", TextView.class);
    view = Utils.findRequiredView(source, 0x7f0a055c, "field 'dialog_choice_title_layout' and method 'onChoiceClick'");
    target.dialog_choice_title_layout = Utils.castView(view, 0x7f0a055c, "field 'dialog_choice_title_layout'", LinearLayout.class);
    view7f0a055c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChoiceClick(p0);
      }
    });
    // These views are read or changed by the dialog's methods but are never click sources, so none
    // of them is kept for unbind.
    target.dialog_choice_title = Utils.findRequiredViewAsType(source, 0x7f0a055b, "field 'dialog_choice_title'", TextView.class);
    target.dialog_choice_line = Utils.findRequiredViewAsType(source, 0x7f0a055a, "field 'dialog_choice_line'", TextView.class);
    target.dialog_container = Utils.findRequiredViewAsType(source, 0x7f0a055d, "field 'dialog_container'", LinearLayout.class);
    target.dialog_hint = Utils.findRequiredViewAsType(source, 0x7f0a0569, "field 'dialog_hint'", TextView.class);
    target.dialog_option_layout = Utils.findRequiredViewAsType(source, 0x7f0a0579, "field 'dialog_option_layout'", LinearLayout.class);
    // The cancel button is both a field and the click source for onCancelClick, whose behaviour
    // depends on whether a cancel listener is set.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onCancelClick'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", TextView.class);
    view7f0a02c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick(p0);
      }
    });
    // The Gregorian and lunar views are each both a field and a click source, and their handlers
    // toggle each other's selected state.
    view = Utils.findRequiredView(source, 0x7f0a0803, "field 'gregorianCalendar' and method 'onGregorianCalendarClick'");
    target.gregorianCalendar = Utils.castView(view, 0x7f0a0803, "field 'gregorianCalendar'", TextView.class);
    view7f0a0803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGregorianCalendarClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 0x7f0a0f55, "field 'lunarCalendar' and method 'onLunarCalendarClick'");
    target.lunarCalendar = Utils.castView(view, 0x7f0a0f55, "field 'lunarCalendar'", TextView.class);
    view7f0a0f55 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLunarCalendarClick(p0);
      }
    });
    // The ensure button is both a field and the click source for onEnsureClick.
    view = Utils.findRequiredView(source, 0x7f0a02d7, "field 'btn_ensure' and method 'onEnsureClick'");
    target.btn_ensure = Utils.castView(view, 0x7f0a02d7, "field 'btn_ensure'", TextView.class);
    view7f0a02d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEnsureClick(p0);
      }
    });
    // The switch row itself is a field only; clicks come from the Gregorian and lunar views inside
    // it.
    target.gregorianAndLunarCalendarSwitching = Utils.findRequiredViewAsType(source, 0x7f0a0802, "field 'gregorianAndLunarCalendarSwitching'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the target's fields be nulled after this.target is cleared.
    ChoiceBaseInfoTimeDialogView target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    // Every field assigned in the constructor is nulled, including those without a click listener.
    target.dialog_title = null;
    target.timezoneHint = null;
    target.dialog_choice_title_layout = null;
    target.dialog_choice_title = null;
    target.dialog_choice_line = null;
    target.dialog_container = null;
    target.dialog_hint = null;
    target.dialog_option_layout = null;
    target.btn_cancel = null;
    target.gregorianCalendar = null;
    target.lunarCalendar = null;
    target.btn_ensure = null;
    target.gregorianAndLunarCalendarSwitching = null;

    // Only the six views that were given listeners are stored, and each has its listener removed
    // here.
    view7f0a0583.setOnClickListener(null);
    view7f0a0583 = null;
    view7f0a055c.setOnClickListener(null);
    view7f0a055c = null;
    view7f0a02c1.setOnClickListener(null);
    view7f0a02c1 = null;
    view7f0a0803.setOnClickListener(null);
    view7f0a0803 = null;
    view7f0a0f55.setOnClickListener(null);
    view7f0a0f55 = null;
    view7f0a02d7.setOnClickListener(null);
    view7f0a02d7 = null;
  }
}
