/*
 * Binds the views of a NumberFloatChangeView to its fields and sends taps on the minus and add
 * buttons to its onMunusClick and onAddClick handlers, in the pattern ButterKnife uses. The
 * constructor looks up each view by resource id under the source view and fails if one is missing.
 * unbind() later undoes every field assignment and listener. It may be called only once, because
 * it clears target and throws on a second call.
 */
package com.talletra.goddess.view;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NumberFloatChangeView_ViewBinding implements Unbinder {
  private NumberFloatChangeView target;

  /**
   * Kept only so unbind() can remove the click listener set on this view.
   */
  private View viewBtnMinus;

  private View viewBtnAdd;

  @UiThread
  public NumberFloatChangeView_ViewBinding(NumberFloatChangeView target) {
    // Uses the target itself as the root view that is searched for the child views.
    this(target, target);
  }

  @UiThread
  public NumberFloatChangeView_ViewBinding(final NumberFloatChangeView target, View source) {
    this.target = target;

    View view;
    target.astro_setting_orbnum_layout = Utils.findRequiredViewAsType(source, 2131362249, "field 'astro_setting_orbnum_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131362553, "field 'btn_minus' and method 'onMunusClick'");
    target.btn_minus = Utils.castView(view, 2131362553, "field 'btn_minus'", ImageButton.class);
    viewBtnMinus = view;
    // DebouncingOnClickListener drops clicks that come too soon after an earlier one, so a fast
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMunusClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131362483, "field 'btn_add' and method 'onAddClick'");
    target.btn_add = Utils.castView(view, 2131362483, "field 'btn_add'", ImageButton.class);
    viewBtnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddClick(v);
      }
    });
    target.time_text = Utils.findRequiredViewAsType(source, 2131367785, "field 'time_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NumberFloatChangeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.astro_setting_orbnum_layout = null;
    target.btn_minus = null;
    target.btn_add = null;
    target.time_text = null;

    viewBtnMinus.setOnClickListener(null);
    viewBtnMinus = null;
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
  }
}
