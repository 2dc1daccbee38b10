/*
 * Connects an AskUserChoiceRecyclerDialog to its inflated view tree. The constructor finds the
 * layout, title, recycler view, bottom option bar and two buttons by id and stores them in the
 * dialog's fields. It also routes clicks on the left and right buttons to onLeftClick and
 * onRightClick. unbind undoes this once, nulling the fields and detaching both listeners.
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

import com.talletra.goddess.model_bean.R;

public class AskUserChoiceRecyclerDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value here is how a second unbind call is detected.
   */
  private AskUserChoiceRecyclerDialog target;

  private View btnLeftView;

  private View btnRightView;

  @UiThread
  public AskUserChoiceRecyclerDialog_ViewBinding(final AskUserChoiceRecyclerDialog target,
      View source) {
    this.target = target;

    View view;
    target.dialog_layout = Utils.findRequiredViewAsType(source, 2131363180, "field 'dialog_layout'", RelativeLayout.class);
    target.dialog_title = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialog_title'", TextView.class);
    target.dialog_recyclerview = Utils.findRequiredViewAsType(source, 2131363195, "field 'dialog_recyclerview'", RecyclerView.class);
    target.bottom_option_layout = Utils.findRequiredViewAsType(source, 2131362440, "field 'bottom_option_layout'", LinearLayout.class);
    // The button is kept in btnLeftView as well as in target.btn_left, so unbind can still detach
    // its listener after the target's field is cleared.
    view = Utils.findRequiredView(source, 2131362537, "field 'btn_left' and method 'onLeftClick'");
    target.btn_left = Utils.castView(view, 2131362537, "field 'btn_left'", TextView.class);
    btnLeftView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap
    // reaches onLeftClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onLeftClick(p1);
      }
    });
    view = Utils.findRequiredView(source, 2131362567, "field 'btn_right' and method 'onRightClick'");
    target.btn_right = Utils.castView(view, 2131362567, "field 'btn_right'", TextView.class);
    btnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onRightClick(p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AskUserChoiceRecyclerDialog target = this.target;
    // A second unbind throws instead of doing nothing, because the listener views are already null
    // by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_layout = null;
    target.dialog_title = null;
    target.dialog_recyclerview = null;
    target.bottom_option_layout = null;
    target.btn_left = null;
    target.btn_right = null;

    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    btnRightView.setOnClickListener(null);
    btnRightView = null;
  }
}
