/*
 * Connects the fragment to its inflated layout. The constructor looks up each required view by id,
 * stores it in the matching fragment field, and attaches click listeners that forward to the
 * fragment's @OnClick handlers. Views with listeners are also kept here so unbind can detach them.
 * After unbind the fragment's view fields are null, and the fragment's null checks on
 * astro_hint_text depend on that.
 */
package com.talletra.goddess.ui.divination.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.R;
import com.talletra.goddess.ui.astrolable.view.CustomSingleAstroView;
import com.talletra.goddess.view.ScrollTextView;

/**
 * target is the bound fragment while bindings exist, and null after unbind.
 */
public class DivinationTab2Fragment_ViewBinding implements Unbinder {
  private DivinationTab2Fragment target;

  /**
   * Held only so unbind can remove the listeners. btn_note, btn_data and btn_astro_setting have no
   * fragment field and are known only here.
   */
  private View styleSettingView;

  private View settingNumView;

  private View hintTextView;

  private View noteView;

  private View dataView;

  private View settingView;

  @UiThread
  public DivinationTab2Fragment_ViewBinding(final DivinationTab2Fragment target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception that findRequiredView raises when the id is
    // missing from the layout, so a layout change fails at bind time instead of later.
    view = Utils.findRequiredView(source, R.id.btn_style_setting, "field 'btn_style_setting' and method 'onStyleClick'");
    target.btn_style_setting = Utils.castView(view, R.id.btn_style_setting, "field 'btn_style_setting'", ImageButton.class);
    styleSettingView = view;
    // DebouncingOnClickListener ignores a second click that arrives while an earlier click is
    // still being handled. This stops one double tap from, for example, opening two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStyleClick(p0);
      }
    });
    // Views without a handler are looked up and type-checked in one step and need no reference
    // kept here.
    target.edittext_tips_num = Utils.findRequiredViewAsType(source, R.id.edittext_tips_num, "field 'edittext_tips_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.astro_setting_num, "field 'astro_setting_num' and method 'onSettingExchangeClick'");
    target.astro_setting_num = Utils.castView(view, R.id.astro_setting_num, "field 'astro_setting_num'", TextView.class);
    settingNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingExchangeClick(p0);
      }
    });
    target.astroView = Utils.findRequiredViewAsType(source, R.id.astroView, "field 'astroView'", CustomSingleAstroView.class);
    view = Utils.findRequiredView(source, R.id.astro_hint_text, "field 'astro_hint_text' and method 'onHintClick'");
    target.astro_hint_text = Utils.castView(view, R.id.astro_hint_text, "field 'astro_hint_text'", ScrollTextView.class);
    hintTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHintClick(p0);
      }
    });
    target.divination_planethouse_text = Utils.findRequiredViewAsType(source, R.id.divination_planethouse_text, "field 'divination_planethouse_text'", TextView.class);
    // Method-only binding: the view serves only as a click source.
    view = Utils.findRequiredView(source, R.id.btn_note, "method 'onNoteClick'");
    noteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoteClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_data, "method 'onDataClick'");
    dataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDataClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_astro_setting, "method 'onSettingClick'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DivinationTab2Fragment target = this.target;
    // A second unbind call fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are cleared so it holds no views after its layout is gone.
    target.btn_style_setting = null;
    target.edittext_tips_num = null;
    target.astro_setting_num = null;
    target.astroView = null;
    target.astro_hint_text = null;
    target.divination_planethouse_text = null;

    // Each listener is removed before the reference is dropped. This breaks the view-to-fragment
    // link held by the anonymous listeners.
    styleSettingView.setOnClickListener(null);
    styleSettingView = null;
    settingNumView.setOnClickListener(null);
    settingNumView = null;
    hintTextView.setOnClickListener(null);
    hintTextView = null;
    noteView.setOnClickListener(null);
    noteView = null;
    dataView.setOnClickListener(null);
    dataView = null;
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
