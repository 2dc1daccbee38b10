/*
 * Connects AstrolableNewSettingActivity to its layout: looks up the restore text view and the
 * settings container in source, stores them in the activity, and forwards debounced clicks on
 * three views to the activity's restore, back and save handlers. unbind undoes all of this once,
 * and calling it a second time throws.
 */
package com.talletra.goddess.ui.astrolable.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.R;

public class AstrolableNewSettingActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a repeated unbind call is detected.
   */
  private AstrolableNewSettingActivity target;

  /**
   * Kept only so unbind can detach the listener set on this view.
   */
  private View restoreView;

  private View backView;

  private View saveView;

  @UiThread
  public AstrolableNewSettingActivity_ViewBinding(final AstrolableNewSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // The tv_back view fills the icon_restore field and also triggers onRestoreClick; a view that
    // is missing or has the wrong type throws at bind time.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'icon_restore' and method 'onRestoreClick'");
    target.icon_restore = Utils.castView(view, R.id.tv_back, "field 'icon_restore'", TextView.class);
    restoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRestoreClick(v);
      }
    });
    target.new_setting_container = Utils.findRequiredViewAsType(source, R.id.new_setting_container, "field 'new_setting_container'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.icon_back, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_done, "method 'onSaveClick'");
    saveView = view;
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
    AstrolableNewSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon_restore = null;
    target.new_setting_container = null;

    // Removing the listeners drops their references to the released activity.
    restoreView.setOnClickListener(null);
    restoreView = null;
    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
