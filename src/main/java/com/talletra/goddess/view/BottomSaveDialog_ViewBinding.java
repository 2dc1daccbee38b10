/*
 * Binds BottomSaveDialog to its inflated view. The save button is stored in menu_save and sends
 * clicks to onSaveClick, and the cancel button, which has no field, sends clicks to onCancelClick.
 * unbind clears the field and both listeners, and it may only be called once.
 */
package com.talletra.goddess.view;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.R;

public class BottomSaveDialog_ViewBinding implements Unbinder {
  private BottomSaveDialog target;

  private View saveView;

  private View cancelView;

  @UiThread
  public BottomSaveDialog_ViewBinding(final BottomSaveDialog target, View source) {
    this.target = target;

    View view;
    // This is a required lookup, so a layout without this id throws when the binding is made.
    view = Utils.findRequiredView(source, R.id.menu_save, "field 'menu_save' and method 'onSaveClick'");
    target.menu_save = Utils.castView(view, R.id.menu_save, "field 'menu_save'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onSaveClick(p1);
      }
    });
    // Only the view is kept, so unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.menu_cancel, "method 'onCancelClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onCancelClick(p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomSaveDialog target = this.target;
    // A second unbind throws, because the views were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menu_save = null;

    saveView.setOnClickListener(null);
    saveView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
