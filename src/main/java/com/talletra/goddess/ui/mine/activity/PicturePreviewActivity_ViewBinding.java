/*
 * Binds PicturePreviewActivity's ViewPager and choose-image text view from the layout into its
 * fields. It also wires a debounced click on the back view to onBackClicked, which takes no View
 * argument, so the clicked view is dropped. unbind clears both fields and the listener and refuses
 * to run twice.
 */
package com.talletra.goddess.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PicturePreviewActivity_ViewBinding implements Unbinder {
  private PicturePreviewActivity target;

  private View backView;

  @UiThread
  public PicturePreviewActivity_ViewBinding(final PicturePreviewActivity target, View source) {
    this.target = target;

    View view;
    target.btn_choose_img = Utils.findRequiredViewAsType(source, 2131362502, "field 'btn_choose_img'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, 2131368636, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, 2131364075, "method 'onBackClicked'");
    backView = view;
    // The clicked view is kept in backView only so unbind can remove this listener later.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PicturePreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_choose_img = null;
    target.viewpager = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
