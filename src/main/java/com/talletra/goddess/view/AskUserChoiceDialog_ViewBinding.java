/*
 * Binds AskUserChoiceDialog's annotated fields to views inside the inflated layout and routes
 * clicks on btn_cancel and btn_ensure to onCancelClick and onEnsureClick. ButterKnife.bind creates
 * it with the dialog and the layout's root view; unbind later clears everything it set.
 */
package com.talletra.goddess.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.model_bean.R;

public class AskUserChoiceDialog_ViewBinding implements Unbinder {
  private AskUserChoiceDialog target;

  /**
   * The clickable views are also kept here, so unbind can detach their listeners after it has
   * cleared the target's fields.
   */
  private View btnCancelView;

  private View btnEnsureView;

  @UiThread
  public AskUserChoiceDialog_ViewBinding(final AskUserChoiceDialog target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is missing or the view has another
    // type, so a layout mismatch fails at binding time rather than at first use.
    target.dialog_image = Utils.findRequiredViewAsType(source, R.id.dialog_image, "field 'dialog_image'", ImageView.class);
    target.dialog_question = Utils.findRequiredViewAsType(source, R.id.dialog_question, "field 'dialog_question'", TextView.class);
    target.bottom_option_layout = Utils.findRequiredViewAsType(source, R.id.bottom_option_layout, "field 'bottom_option_layout'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onCancelClick'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", TextView.class);
    btnCancelView = view;
    // The debouncing listener drops further clicks that arrive before the main thread has handled
    // the first one, so a quick double tap runs onCancelClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ensure, "field 'btn_ensure' and method 'onEnsureClick'");
    target.btn_ensure = Utils.castView(view, R.id.btn_ensure, "field 'btn_ensure'", TextView.class);
    btnEnsureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEnsureClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AskUserChoiceDialog target = this.target;
    // A second unbind throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_image = null;
    target.dialog_question = null;
    target.bottom_option_layout = null;
    target.btn_cancel = null;
    target.btn_ensure = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnEnsureView.setOnClickListener(null);
    btnEnsureView = null;
  }
}
