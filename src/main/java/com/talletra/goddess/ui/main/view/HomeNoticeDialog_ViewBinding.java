/*
 * Binds a HomeNoticeDialog's image, title, content, button and close-button fields to views found
 * under a source view, and routes close-button clicks to the dialog's onCancelClick. The
 * constructor does every lookup at once, and unbind reverses it by nulling the fields and
 * detaching the click listener; unbind may run only once.
 */
package com.talletra.goddess.ui.main.view;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.R;
import com.talletra.goddess.libbase.view.image.GlideImageView;

public class HomeNoticeDialog_ViewBinding implements Unbinder {
  private HomeNoticeDialog target;

  /**
   * Kept only so unbind can remove the click listener from the close button.
   */
  private View viewDialogCancel;

  @UiThread
  public HomeNoticeDialog_ViewBinding(HomeNoticeDialog target, View source) {
    this.target = target;

    View view;
    target.notice_imageview = Utils.findRequiredViewAsType(source, R.id.notice_imageview, "field 'notice_imageview'", GlideImageView.class);
    target.notice_title = Utils.findRequiredViewAsType(source, R.id.notice_title, "field 'notice_title'", TextView.class);
    target.notice_content = Utils.findRequiredViewAsType(source, R.id.notice_content, "field 'notice_content'", TextView.class);
    target.notice_btn = Utils.findRequiredViewAsType(source, R.id.notice_btn, "field 'notice_btn'", TextView.class);
    // A missing view fails here with the quoted description, which names both the field and the
    // handler method that depend on it.
    view = Utils.findRequiredView(source, R.id.dialog_cancel, "field 'dialog_cancel' and method 'onCancelClick'");
    target.dialog_cancel = Utils.castView(view, R.id.dialog_cancel, "field 'dialog_cancel'", ImageButton.class);
    viewDialogCancel = view;
    // The debouncing listener drops rapid repeat taps, so a fast double tap reaches onCancelClick
    // once.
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
    HomeNoticeDialog target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notice_imageview = null;
    target.notice_title = null;
    target.notice_content = null;
    target.notice_btn = null;
    target.dialog_cancel = null;

    viewDialogCancel.setOnClickListener(null);
    viewDialogCancel = null;
  }
}
