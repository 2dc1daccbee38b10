/*
 * Connects AddAstrolableNoteActivity to its layout by finding each view in the source view and
 * assigning it to the activity's fields. The save and back views also get click listeners that
 * call onSaveClick and onBackClick. The save and back views are kept in fields so that unbind can
 * remove their listeners and clear the activity's references. The constructor must run before the
 * activity touches any bound field.
 */
package com.talletra.goddess.ui.astrolable.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.R;

public class AddAstrolableNoteActivity_ViewBinding implements Unbinder {
  private AddAstrolableNoteActivity target;

  /**
   * Holds the save view so unbind can detach its listener.
   */
  private View view2131364138;

  /**
   * Holds the back view for the same reason; the activity has no field for it.
   */
  private View view2131364075;

  @UiThread
  public AddAstrolableNoteActivity_ViewBinding(final AddAstrolableNoteActivity target, View source) {
    this.target = target;

    View view;
    target.icon_title = Utils.findRequiredViewAsType(source, R.id.icon_title, "field 'icon_title'", TextView.class);
    // The description string goes into the error raised when the view is missing from the layout.
    view = Utils.findRequiredView(source, R.id.icon_save, "field 'icon_save' and method 'onSaveClick'");
    target.icon_save = Utils.castView(view, R.id.icon_save, "field 'icon_save'", TextView.class);
    view2131364138 = view;
    // The debouncing listener ignores clicks that come in too close together, which helps against
    // double saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick(p0);
      }
    });
    target.linearlayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
    target.note_time = Utils.findRequiredViewAsType(source, R.id.note_time, "field 'note_time'", TextView.class);
    target.edit_text = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'edit_text'", EditText.class);
    // The back view is only looked up for its click method and is never assigned to the activity.
    view = Utils.findRequiredView(source, R.id.icon_back, "method 'onBackClick'");
    view2131364075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAstrolableNoteActivity target = this.target;
    // A second unbind fails, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon_title = null;
    target.icon_save = null;
    target.linearlayout = null;
    target.note_time = null;
    target.edit_text = null;

    // Removing the listeners means the views no longer point back at the activity.
    view2131364138.setOnClickListener(null);
    view2131364138 = null;
    view2131364075.setOnClickListener(null);
    view2131364075 = null;
  }
}
