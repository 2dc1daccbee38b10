/*
 * Binds MineCollectActivity's title, tab and indicator views and its four click handlers to views
 * under source, and undoes this in unbind. Every lookup is required, so ButterKnife's Utils throws
 * if a view is missing or has the wrong type. The four clickable views are kept in fields because
 * unbind must remove their listeners after the target's fields are set to null.
 */
package com.talletra.goddess.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.R;

public class MineCollectActivity_ViewBinding implements Unbinder {
  private MineCollectActivity target;

  private View saveView;

  private View tabContentView;

  private View tabAddressView;

  private View backView;

  @UiThread
  public MineCollectActivity_ViewBinding(final MineCollectActivity target, View source) {
    this.target = target;

    View view;
    target.icon_title = Utils.findRequiredViewAsType(source, R.id.icon_title, "field 'icon_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.icon_save, "field 'icon_save' and method 'onSaveClick'");
    target.icon_save = Utils.castView(view, R.id.icon_save, "field 'icon_save'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onSaveClick(p0);
      }
    });
    // The content tab calls onTab1Click and the address tab calls onTab2Click, which post messages
    // 0 and 1 to the activity's handler.
    view = Utils.findRequiredView(source, R.id.tab_content, "field 'tab_content' and method 'onTab1Click'");
    target.tab_content = Utils.castView(view, R.id.tab_content, "field 'tab_content'", TextView.class);
    tabContentView = view;
    // Each DebouncingOnClickListener collapses rapid repeat clicks on its view into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onTab1Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_address, "field 'tab_address' and method 'onTab2Click'");
    target.tab_address = Utils.castView(view, R.id.tab_address, "field 'tab_address'", TextView.class);
    tabAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onTab2Click(p0);
      }
    });
    // tab_indicator is a plain View, so no castView step is needed.
    target.tab_indicator = Utils.findRequiredView(source, R.id.tab_indicator, "field 'tab_indicator'");
    view = Utils.findRequiredView(source, 2131364075, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCollectActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon_title = null;
    target.icon_save = null;
    target.tab_content = null;
    target.tab_address = null;
    target.tab_indicator = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous click classes.
    saveView.setOnClickListener(null);
    saveView = null;
    tabContentView.setOnClickListener(null);
    tabContentView = null;
    tabAddressView.setOnClickListener(null);
    tabAddressView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
