/*
 * Binds AskUserChoiceRecyclerDialog2's annotated fields, including the CommonTabLayout, to views
 * in the inflated layout, and routes btn_left and btn_right clicks to onLeftClick and
 * onRightClick. ButterKnife.bind constructs it with the dialog and the layout root. Every field is
 * set before bind returns, which lets the dialog's constructor set up the tabs right after
 * binding. unbind reverses every assignment.
 */
package com.talletra.goddess.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.libbase.view.tablayout.CommonTabLayout;
import com.talletra.goddess.model_bean.R;

public class AskUserChoiceRecyclerDialog2_ViewBinding implements Unbinder {
  private AskUserChoiceRecyclerDialog2 target;

  /**
   * Kept so unbind can remove the click listeners after the target's button fields are already
   * null.
   */
  private View btnLeftView;

  private View btnRightView;

  @UiThread
  public AskUserChoiceRecyclerDialog2_ViewBinding(final AskUserChoiceRecyclerDialog2 target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is absent from the
    // layout or the view has a different type.
    target.dialog_layout = Utils.findRequiredViewAsType(source, R.id.dialog_layout, "field 'dialog_layout'", RelativeLayout.class);
    target.dialog_title = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialog_title'", TextView.class);
    target.dialog_recyclerview = Utils.findRequiredViewAsType(source, R.id.dialog_recyclerview, "field 'dialog_recyclerview'", RecyclerView.class);
    target.bottom_option_layout = Utils.findRequiredViewAsType(source, R.id.bottom_option_layout, "field 'bottom_option_layout'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btn_left' and method 'onLeftClick'");
    target.btn_left = Utils.castView(view, R.id.btn_left, "field 'btn_left'", TextView.class);
    btnLeftView = view;
    // Debounced: a second tap that arrives before the main thread has finished handling the first
    // is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeftClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btn_right' and method 'onRightClick'");
    target.btn_right = Utils.castView(view, R.id.btn_right, "field 'btn_right'", TextView.class);
    btnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightClick(p0);
      }
    });
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskUserChoiceRecyclerDialog2 target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_layout = null;
    target.dialog_title = null;
    target.dialog_recyclerview = null;
    target.bottom_option_layout = null;
    target.btn_left = null;
    target.btn_right = null;
    // After this, any dialog setter that touches one of these views would throw
    // NullPointerException, so unbind only once the dialog is no longer used.
    target.tablayout = null;

    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    btnRightView.setOnClickListener(null);
    btnRightView = null;
  }
}
