/*
 * Connects the two menu views of ArchivesMenuPopupWindow to its onCreateChClick and onMoveClick
 * handlers, and keeps those views so unbind can detach them later. Binding happens once, in the
 * constructor. unbind is valid once only: a second call throws.
 */
package com.talletra.goddess.ui.archives.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ArchivesMenuPopupWindow_ViewBinding implements Unbinder {
  private ArchivesMenuPopupWindow target;

  private View view7f0a01d7;

  private View view7f0a01db;

  @UiThread
  public ArchivesMenuPopupWindow_ViewBinding(final ArchivesMenuPopupWindow target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails, using the description string in its message, if the layout lacks
    // this view; it does not return null.
    view = Utils.findRequiredView(source, 0x7f0a01d7, "method 'onCreateChClick'");
    view7f0a01d7 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so one tap
    // cannot run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateChClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 0x7f0a01db, "method 'onMoveClick'");
    view7f0a01db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoveClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target doubles as the bound flag: it is null only after unbind has run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target = null;

    // Removing the listeners drops the click handlers' reference to the target.
    view7f0a01d7.setOnClickListener(null);
    view7f0a01d7 = null;
    view7f0a01db.setOnClickListener(null);
    view7f0a01db = null;
  }
}
