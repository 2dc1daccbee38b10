/*
 * Connects a MapLineUnLockHintDialog to its inflated layout. The constructor looks up three
 * required TextViews by resource id and stores them in the dialog's fields, then attaches a
 * debounced click listener that forwards to onUnlockClick. unbind reverses this by clearing the
 * fields and detaching the listener. Binding must happen on the UI thread before the dialog uses
 * its views, and unbind works only once.
 */
package com.talletra.goddess.ui.acgmap.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MapLineUnLockHintDialog_ViewBinding implements Unbinder {
  private MapLineUnLockHintDialog target;

  /**
   * Kept so that unbind can detach the listener from the same view it was attached to.
   */
  private View view2131362535;

  @UiThread
  public MapLineUnLockHintDialog_ViewBinding(final MapLineUnLockHintDialog target, View source) {
    this.target = target;

    View view;
    target.dialog_lock_status = Utils.findRequiredViewAsType(source, 2131363188, "field 'dialog_lock_status'", TextView.class);
    target.dialog_text = Utils.findRequiredViewAsType(source, 2131363202, "field 'dialog_text'", TextView.class);
    target.dialog_hint = Utils.findRequiredViewAsType(source, 2131363177, "field 'dialog_hint'", TextView.class);
    view = Utils.findRequiredView(source, 2131362535, "method 'onUnlockClick'");
    view2131362535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnlockClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MapLineUnLockHintDialog target = this.target;
    // target is nulled by the first unbind, so a second call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_lock_status = null;
    target.dialog_text = null;
    target.dialog_hint = null;

    view2131362535.setOnClickListener(null);
    view2131362535 = null;
  }
}
