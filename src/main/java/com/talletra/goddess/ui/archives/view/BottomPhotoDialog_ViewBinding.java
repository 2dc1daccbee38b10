/*
 * Binds BottomPhotoDialog's two Button fields and routes clicks on them, and on a cancel button,
 * to the dialog's handlers. Each clickable view is kept in a field so unbind can detach its
 * listener. The cancel view has no field on the target; it exists here only as a click source.
 */
package com.talletra.goddess.ui.archives.view;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.model_bean.R;

public class BottomPhotoDialog_ViewBinding implements Unbinder {
  private BottomPhotoDialog target;

  private View view7f0a15fc;

  private View view7f0a0398;

  private View view7f0a02c1;

  @UiThread
  public BottomPhotoDialog_ViewBinding(final BottomPhotoDialog target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and serves both as the take_photo field and as the click source
    // for onTakePhotoClick.
    view = Utils.findRequiredView(source, 0x7f0a15fc, "field 'take_photo' and method 'onTakePhotoClick'");
    target.take_photo = Utils.castView(view, 0x7f0a15fc, "field 'take_photo'", Button.class);
    view7f0a15fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTakePhotoClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 0x7f0a0398, "field 'choice_photo' and method 'onChoicePhotoClick'");
    target.choice_photo = Utils.castView(view, 0x7f0a0398, "field 'choice_photo'", Button.class);
    view7f0a0398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChoicePhotoClick(p0);
      }
    });
    // No field is assigned, because the target declares no field for the cancel button.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onCancelClick'");
    view7f0a02c1 = view;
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
    // The local copy lets the target's fields be cleared after this.target is set to null.
    BottomPhotoDialog target = this.target;
    // unbind may run only once; a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.take_photo = null;
    target.choice_photo = null;

    view7f0a15fc.setOnClickListener(null);
    view7f0a15fc = null;
    view7f0a0398.setOnClickListener(null);
    view7f0a0398 = null;
    // Every stored view has its listener removed, so no click can reach the target after unbind.
    view7f0a02c1.setOnClickListener(null);
    view7f0a02c1 = null;
  }
}
