/*
 * Wires BottomScreenShotView's share button to onShareClick, ignoring repeated quick clicks.
 * unbind detaches the listener and throws if it is called a second time.
 */
package com.talletra.goddess.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.R;

public class BottomScreenShotView_ViewBinding implements Unbinder {
  private BottomScreenShotView target;

  private View shareClickView;

  @UiThread
  public BottomScreenShotView_ViewBinding(final BottomScreenShotView target, View source) {
    this.target = target;

    View view;
    // The view is kept only so unbind can clear its listener, since the target has no field for
    // it.
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onShareClick'");
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onShareClick(p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    shareClickView.setOnClickListener(null);
    shareClickView = null;
  }
}
