/*
 * Binds VisionPredictionPopupWindow to its inflated popup layout. The image, text and lock-button
 * views are looked up by id and stored in the popup's fields. Debounced click listeners route the
 * lock button to onDialogLockBtnClick and the cancel button to onCancelClick. unbind clears the
 * fields and listeners once, and throws on a repeated call.
 */
package com.talletra.goddess.ui.mine.natal.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.model_bean.R;

public class VisionPredictionPopupWindow_ViewBinding implements Unbinder {
  private VisionPredictionPopupWindow target;

  private View lockButtonView;

  /**
   * The cancel button is kept only so unbind can detach its listener, because the popup has no
   * field for it.
   */
  private View cancelView;

  @UiThread
  public VisionPredictionPopupWindow_ViewBinding(final VisionPredictionPopupWindow target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw if an id is absent from the layout or the view is not of the named
    // type.
    target.img_vision_dialog_title = Utils.findRequiredViewAsType(source, R.id.img_vision_dialog_title, "field 'img_vision_dialog_title'", GlideImageView.class);
    target.img_vision_dialog_illustration = Utils.findRequiredViewAsType(source, R.id.img_vision_dialog_illustration, "field 'img_vision_dialog_illustration'", GlideImageView.class);
    target.vision_dialog_text = Utils.findRequiredViewAsType(source, R.id.vision_dialog_text, "field 'vision_dialog_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vision_dialog_lock_btn, "field 'vision_dialog_lock_btn' and method 'onDialogLockBtnClick'");
    target.vision_dialog_lock_btn = Utils.castView(view, R.id.vision_dialog_lock_btn, "field 'vision_dialog_lock_btn'", TextView.class);
    lockButtonView = view;
    // The debounced listener lets only one click through per main-thread pass. This matters
    // because the target's handler dismisses the popup and calls out to its listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDialogLockBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onCancelClick'");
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
    VisionPredictionPopupWindow target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_vision_dialog_title = null;
    target.img_vision_dialog_illustration = null;
    target.vision_dialog_text = null;
    target.vision_dialog_lock_btn = null;

    // Removes the listeners so the views no longer call into the popup after unbinding.
    lockButtonView.setOnClickListener(null);
    lockButtonView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
