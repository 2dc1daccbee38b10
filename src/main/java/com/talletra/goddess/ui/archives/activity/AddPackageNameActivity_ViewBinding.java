/*
 * Wires AddPackageNameActivity to its layout. The constructor looks up each view in source, casts
 * it into the activity's fields, and attaches debounced click listeners for back and save. unbind
 * clears those fields and listeners. It must follow inflation of the layout and may be called
 * once.
 */
package com.talletra.goddess.ui.archives.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.model_bean.R;

public class AddPackageNameActivity_ViewBinding implements Unbinder {
  private AddPackageNameActivity target;

  /**
   * Kept apart from the activity's fields so unbind can still detach the listener after those
   * fields are nulled.
   */
  private View iconBackView;

  private View saveButtonView;

  @UiThread
  public AddPackageNameActivity_ViewBinding(final AddPackageNameActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onBackClick'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageButton.class);
    iconBackView = view;
    // Forwards taps to onBackClick through butterknife's debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    target.icon_save = Utils.findRequiredViewAsType(source, R.id.icon_save, "field 'icon_save'", TextView.class);
    target.add_package_edittext = Utils.findRequiredViewAsType(source, R.id.add_package_edittext, "field 'add_package_edittext'", EditText.class);
    target.add_package_num = Utils.findRequiredViewAsType(source, R.id.add_package_num, "field 'add_package_num'", TextView.class);
    target.bg_recyclerView = Utils.findRequiredViewAsType(source, R.id.bg_recyclerView, "field 'bg_recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onSaveClick'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    saveButtonView = view;
    // Save taps go to onSaveClick, which does all the validation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPackageNameActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon_back = null;
    target.icon_save = null;
    target.add_package_edittext = null;
    target.add_package_num = null;
    target.bg_recyclerView = null;
    target.btn_save = null;

    // Detaching the listeners stops the views from holding callbacks that reach the activity after
    // unbind.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
