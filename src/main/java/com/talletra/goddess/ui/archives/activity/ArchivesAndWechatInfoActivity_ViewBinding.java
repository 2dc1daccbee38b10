/*
 * Binds ArchivesAndWechatInfoActivity's two tab labels, underline and bottom button into its
 * fields, and attaches debounced click listeners to both tabs, the bottom button and the back
 * icon. unbind clears the fields and listeners again. The back icon is wired only to onBackClick
 * and has no field, so it is tracked only here.
 */
package com.talletra.goddess.ui.archives.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.model_bean.R;

public class ArchivesAndWechatInfoActivity_ViewBinding implements Unbinder {
  private ArchivesAndWechatInfoActivity target;

  /**
   * Each view with a listener is kept here so unbind can detach it after the activity's fields are
   * nulled.
   */
  private View tab1View;

  private View tab2View;

  private View bottomButtonView;

  /**
   * The back icon has no activity field; this reference exists only so unbind can remove its
   * listener.
   */
  private View backView;

  @UiThread
  public ArchivesAndWechatInfoActivity_ViewBinding(final ArchivesAndWechatInfoActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.archives_info_tab1, "field 'archives_info_tab1' and method 'onTab1Click'");
    target.archives_info_tab1 = Utils.castView(view, R.id.archives_info_tab1, "field 'archives_info_tab1'", TextView.class);
    tab1View = view;
    // Tab taps go to onTab1Click and onTab2Click, which only queue handler messages 0 and 1.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTab1Click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.archives_info_tab2, "field 'archives_info_tab2' and method 'onTab2Click'");
    target.archives_info_tab2 = Utils.castView(view, R.id.archives_info_tab2, "field 'archives_info_tab2'", TextView.class);
    tab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTab2Click(v);
      }
    });
    // The underline is a plain View, so it needs no cast.
    target.archives_tab_line = Utils.findRequiredView(source, R.id.archives_tab_line, "field 'archives_tab_line'");
    view = Utils.findRequiredView(source, R.id.btn_bottom, "field 'btn_bottom' and method 'onCreateClick'");
    target.btn_bottom = Utils.castView(view, R.id.btn_bottom, "field 'btn_bottom'", TextView.class);
    bottomButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCreateClick(v);
      }
    });
    // findRequiredView throws if an id is missing, and the description string names the field or
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.icon_back, "method 'onBackClick'");
    backView = view;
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
    ArchivesAndWechatInfoActivity target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.archives_info_tab1 = null;
    target.archives_info_tab2 = null;
    target.archives_tab_line = null;
    target.btn_bottom = null;

    // Removing the listeners stops debounced taps from reaching the activity after unbind.
    tab1View.setOnClickListener(null);
    tab1View = null;
    tab2View.setOnClickListener(null);
    tab2View = null;
    bottomButtonView.setOnClickListener(null);
    bottomButtonView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
