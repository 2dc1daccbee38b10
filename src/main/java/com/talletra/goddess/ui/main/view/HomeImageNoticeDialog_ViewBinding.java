/*
 * Wires HomeImageNoticeDialog's annotated fields and click handlers to the views of its inflated
 * layout, and undoes that wiring in unbind(). The constructor looks up each view by id, casts it
 * to the field's type and installs listeners that forward taps to onImageClick and onCancelClick.
 * The view references are kept so unbind() can remove those listeners.
 */
package com.talletra.goddess.ui.main.view;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.model_bean.R;

public class HomeImageNoticeDialog_ViewBinding implements Unbinder {
  private HomeImageNoticeDialog target;

  private View noticeImageView;

  private View cancelView;

  @UiThread
  public HomeImageNoticeDialog_ViewBinding(final HomeImageNoticeDialog target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the layout or the view has the wrong type,
    // and the quoted description goes into the message.
    target.notice_layout = Utils.findRequiredViewAsType(source, R.id.notice_layout, "field 'notice_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.notice_image, "field 'notice_image' and method 'onImageClick'");
    target.notice_image = Utils.castView(view, R.id.notice_image, "field 'notice_image'", ImageView.class);
    noticeImageView = view;
    // The debouncing listener drops repeat taps that arrive in quick succession, so a double tap
    // does not navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.talletra.goddess.model_bean.R.id.btn_cancel, "field 'btn_cancel' and method 'onCancelClick'");
    target.btn_cancel = Utils.castView(view, com.talletra.goddess.model_bean.R.id.btn_cancel, "field 'btn_cancel'", ImageButton.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeImageNoticeDialog target = this.target;
    // unbind() may run only once: a second call throws. Afterwards the dialog's view fields are
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notice_layout = null;
    target.notice_image = null;
    target.btn_cancel = null;

    noticeImageView.setOnClickListener(null);
    noticeImageView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
