/*
 * Connects AstrolableSettingActivity to its layout. The constructor looks up every required view
 * in source, stores it in the activity's fields, and attaches debounced click listeners that
 * forward to onRestoreClick, onBackClick and onSaveClick. unbind reverses this by nulling the
 * activity's fields and detaching the listeners, and it may be called only once. The constructor
 * must run on the UI thread after the layout holding these ids exists, since a missing view or a
 * wrong type throws.
 */
package com.talletra.goddess.ui.astrolable.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.R;
import com.talletra.goddess.ui.astrolable.view.CustomExpandSettingView;

public class AstrolableSettingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private AstrolableSettingActivity target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View restoreView;

  private View backView;

  private View saveView;

  @UiThread
  public AstrolableSettingActivity_ViewBinding(final AstrolableSettingActivity target, View source) {
    this.target = target;

    View view;
    // tv_back supplies both the icon_restore field and the restore click, and the description
    // string names both in the error raised when the view is absent.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'icon_restore' and method 'onRestoreClick'");
    target.icon_restore = Utils.castView(view, R.id.tv_back, "field 'icon_restore'", TextView.class);
    restoreView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread runs its
    // re-enable post, so a quick double tap fires the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRestoreClick(v);
      }
    });
    // Sections are only looked up and cast, with no listener attached; their item taps are wired
    // through the activity's adapters.
    target.setting_house_system = Utils.findRequiredViewAsType(source, R.id.setting_house_system, "field 'setting_house_system'", CustomExpandSettingView.class);
    target.setting_virtual_planet = Utils.findRequiredViewAsType(source, R.id.setting_virtual_planet, "field 'setting_virtual_planet'", CustomExpandSettingView.class);
    target.setting_main_planet = Utils.findRequiredViewAsType(source, R.id.setting_main_planet, "field 'setting_main_planet'", CustomExpandSettingView.class);
    target.setting_four_axis = Utils.findRequiredViewAsType(source, R.id.setting_four_axis, "field 'setting_four_axis'", CustomExpandSettingView.class);
    target.setting_usually_phase = Utils.findRequiredViewAsType(source, R.id.setting_usually_phase, "field 'setting_usually_phase'", CustomExpandSettingView.class);
    target.setting_arabics_point = Utils.findRequiredViewAsType(source, R.id.setting_arabics_point, "field 'setting_arabics_point'", CustomExpandSettingView.class);
    target.setting_extent_type = Utils.findRequiredViewAsType(source, R.id.setting_extent_type, "field 'setting_extent_type'", CustomExpandSettingView.class);
    target.setting_decanates_type = Utils.findRequiredViewAsType(source, R.id.setting_decanates_type, "field 'setting_decanates_type'", CustomExpandSettingView.class);
    target.setting_firdaria_type = Utils.findRequiredViewAsType(source, R.id.setting_firdaria_type, "field 'setting_firdaria_type'", CustomExpandSettingView.class);
    target.setting_profection_pushdir = Utils.findRequiredViewAsType(source, R.id.setting_profection_pushdir, "field 'setting_profection_pushdir'", CustomExpandSettingView.class);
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
    AstrolableSettingActivity target = this.target;
    // A second unbind fails fast instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon_restore = null;
    target.setting_house_system = null;
    target.setting_virtual_planet = null;
    target.setting_main_planet = null;
    target.setting_four_axis = null;
    target.setting_usually_phase = null;
    target.setting_arabics_point = null;
    target.setting_extent_type = null;
    target.setting_decanates_type = null;
    target.setting_firdaria_type = null;
    target.setting_profection_pushdir = null;

    // Detaching the listeners drops the anonymous classes' references to the activity.
    restoreView.setOnClickListener(null);
    restoreView = null;
    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
