/*
 * Connects the note activity's view fields and click handlers to views found under the given root,
 * and undoes this in unbind. Each required view is looked up by id, and the description string
 * names the field or method if the lookup fails. Save and back get debouncing click listeners that
 * forward to onSaveClick and onBackClick. Both clicked views are kept so unbind can detach their
 * listeners.
 */
package com.talletra.goddess.ui.divination.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.model_bean.R;

public class DivinationAddNoteActivity_ViewBinding implements Unbinder {
  private DivinationAddNoteActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View saveClickView;

  private View backClickView;

  @UiThread
  public DivinationAddNoteActivity_ViewBinding(final DivinationAddNoteActivity target,
      View source) {
    this.target = target;

    View view;
    target.icon_title = Utils.findRequiredViewAsType(source, R.id.icon_title, "field 'icon_title'", TextView.class);
    // One lookup serves as both the icon_save field and the save click target.
    view = Utils.findRequiredView(source, R.id.icon_save, "field 'icon_save' and method 'onSaveClick'");
    target.icon_save = Utils.castView(view, R.id.icon_save, "field 'icon_save'", TextView.class);
    saveClickView = view;
    // The debouncing listener filters rapid repeated taps before calling onSaveClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick(p0);
      }
    });
    target.top_line = Utils.findRequiredView(source, R.id.top_line, "field 'top_line'");
    target.note_list_desc = Utils.findRequiredViewAsType(source, R.id.note_list_desc, "field 'note_list_desc'", TextView.class);
    target.note_time = Utils.findRequiredViewAsType(source, R.id.note_time, "field 'note_time'", TextView.class);
    target.edit_text = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'edit_text'", EditText.class);
    view = Utils.findRequiredView(source, R.id.icon_back, "method 'onBackClick'");
    backClickView = view;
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
    DivinationAddNoteActivity target = this.target;
    // A second unbind throws; target is cleared first, so the fields are released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon_title = null;
    target.icon_save = null;
    target.top_line = null;
    target.note_list_desc = null;
    target.note_time = null;
    target.edit_text = null;

    // Detaching the listeners stops these views from keeping a reference to the activity.
    saveClickView.setOnClickListener(null);
    saveClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
