/*
 * Connects a CustomRecyclerDialog to its inflated view tree, as ButterKnife.bind expects of the
 * class beside it: finds the title, list, bottom bar and both buttons by id and stores them in the
 * dialog's fields, and routes the buttons' clicks to onCancelClick and onEnsureClick.
 */
package com.talletra.goddess.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.R;

/**
 * Owns the link between one dialog and its views until unbind; the target field also marks whether
 * that link is still live.
 */
public class CustomRecyclerDialog_ViewBinding implements Unbinder {
  private CustomRecyclerDialog target;

  /**
   * Kept apart from the dialog's own fields so unbind can still reach the button and remove its
   * click listener after those fields are nulled.
   */
  private View btnCancelView;

  private View btnEnsureView;

  @UiThread
  public CustomRecyclerDialog_ViewBinding(final CustomRecyclerDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, naming this field and method in the
    // message, so a layout without the button fails at bind time.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onCancelClick'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", TextView.class);
    btnCancelView = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so a quick double tap calls onCancelClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onCancelClick(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ensure, "field 'btn_ensure' and method 'onEnsureClick'");
    target.btn_ensure = Utils.castView(view, R.id.btn_ensure, "field 'btn_ensure'", TextView.class);
    btnEnsureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onEnsureClick(p1);
      }
    });
    target.dialog_recyclerview = Utils.findRequiredViewAsType(source, R.id.dialog_recyclerview, "field 'dialog_recyclerview'", RecyclerView.class);
    target.dialog_title = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialog_title'", TextView.class);
    target.bottom_button_layout = Utils.findRequiredViewAsType(source, R.id.bottom_button_layout, "field 'bottom_button_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomRecyclerDialog target = this.target;
    // A second unbind throws, because the first sets target to null before clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_cancel = null;
    target.btn_ensure = null;
    target.dialog_recyclerview = null;
    target.dialog_title = null;
    target.bottom_button_layout = null;

    // Detaching the listeners releases their captured reference to the dialog.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnEnsureView.setOnClickListener(null);
    btnEnsureView = null;
  }
}
