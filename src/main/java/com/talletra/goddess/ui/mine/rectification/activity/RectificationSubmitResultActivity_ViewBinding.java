/*
 * Binds a RectificationSubmitResultActivity to its layout. The constructor finds every view by id
 * and assigns it to the activity's fields. It also puts debounced click listeners on the back
 * icon, the continue button and the order button, which call onBackClick, onAddClick and
 * onToPlaceOrderClick. unbind nulls every field and detaches each listener, and it may run only
 * once, because a second call throws.
 */
package com.talletra.goddess.ui.mine.rectification.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.model_bean.R;

public class RectificationSubmitResultActivity_ViewBinding implements Unbinder {
  private RectificationSubmitResultActivity target;

  /**
   * The three view fields below keep the clickable views so unbind can remove their listeners,
   * even after the activity's own fields are nulled.
   */
  private View iconBackView;

  private View continueAddView;

  private View toPlaceOrderView;

  @UiThread
  public RectificationSubmitResultActivity_ViewBinding(
      final RectificationSubmitResultActivity target, View source) {
    this.target = target;

    View view;
    // These views serve as both a field and a click target, so they are found once as a plain View
    // and then cast. The same View gets the listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onBackClick'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageButton.class);
    iconBackView = view;
    // DebouncingOnClickListener forwards the click to the activity only after filtering rapid
    // repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    // Views with no click handler are found and cast in a single step.
    target.icon_title = Utils.findRequiredViewAsType(source, R.id.icon_title, "field 'icon_title'", TextView.class);
    target.icon_save = Utils.findRequiredViewAsType(source, R.id.icon_save, "field 'icon_save'", TextView.class);
    target.rectification_result_img = Utils.findRequiredViewAsType(source, R.id.rectification_result_img, "field 'rectification_result_img'", ImageView.class);
    target.rectification_result_entext = Utils.findRequiredViewAsType(source, R.id.rectification_result_entext, "field 'rectification_result_entext'", TextView.class);
    target.rectification_result_chtext = Utils.findRequiredViewAsType(source, R.id.rectification_result_chtext, "field 'rectification_result_chtext'", TextView.class);
    target.rectification_pay_hint = Utils.findRequiredViewAsType(source, R.id.rectification_pay_hint, "field 'rectification_pay_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_continue_add, "field 'btn_continue_add' and method 'onAddClick'");
    target.btn_continue_add = Utils.castView(view, R.id.btn_continue_add, "field 'btn_continue_add'", Button.class);
    continueAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddClick(v);
      }
    });
    // The order button's listener calls onToPlaceOrderClick, which disables this same button while
    // a start request is pending.
    view = Utils.findRequiredView(source, R.id.to_place_order, "field 'to_place_order' and method 'onToPlaceOrderClick'");
    target.to_place_order = Utils.castView(view, R.id.to_place_order, "field 'to_place_order'", Button.class);
    toPlaceOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToPlaceOrderClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RectificationSubmitResultActivity target = this.target;
    // Nulling target before the fields means a repeated unbind throws here instead of reaching the
    // already-cleared listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon_back = null;
    target.icon_title = null;
    target.icon_save = null;
    target.rectification_result_img = null;
    target.rectification_result_entext = null;
    target.rectification_result_chtext = null;
    target.rectification_pay_hint = null;
    target.btn_continue_add = null;
    target.to_place_order = null;

    // The listeners are removed through the stored views because the matching activity fields were
    // nulled just above.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    continueAddView.setOnClickListener(null);
    continueAddView = null;
    toPlaceOrderView.setOnClickListener(null);
    toPlaceOrderView = null;
  }
}
