/*
 * Connects MineSuggestContentActivity's annotated fields to views in its layout and wires the save
 * button and back icon to onSaveClick and onBackClick. The constructor stores four views into the
 * activity and keeps the two clickable views here. unbind clears the activity fields, detaches
 * both listeners, and may run only once.
 */
package com.talletra.goddess.ui.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.R;

public class MineSuggestContentActivity_ViewBinding implements Unbinder {
  private MineSuggestContentActivity target;

  private View viewBtnSave;

  private View viewIconBack;

  @UiThread
  public MineSuggestContentActivity_ViewBinding(final MineSuggestContentActivity target,
      View source) {
    this.target = target;

    View view;
    target.icon_title = Utils.findRequiredViewAsType(source, R.id.icon_title, "field 'icon_title'", TextView.class);
    target.icon_image = Utils.findRequiredViewAsType(source, R.id.icon_image, "field 'icon_image'", ImageButton.class);
    target.suggest_edittext = Utils.findRequiredViewAsType(source, R.id.suggest_edittext, "field 'suggest_edittext'", EditText.class);
    // btn_save is both an activity field and a click target, so one lookup feeds both the cast and
    // the listener.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onSaveClick'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClick(v);
      }
    });
    // The back icon has no activity field, so it is kept only here, for unbind to detach.
    view = Utils.findRequiredView(source, R.id.icon_back, "method 'onBackClick'");
    viewIconBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineSuggestContentActivity target = this.target;
    // Throws on a repeated call, because target is set to null right after the first call passes
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon_title = null;
    target.icon_image = null;
    target.suggest_edittext = null;
    target.btn_save = null;

    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewIconBack.setOnClickListener(null);
    viewIconBack = null;
  }
}
