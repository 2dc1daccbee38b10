/*
 * Connects ShippingAddressEditActivity to its layout. The constructor looks up each bound view by
 * id and stores it in the matching activity field. For the six clickable ids it attaches a
 * debounced listener that forwards to the activity's handler. The save and city views are both a
 * field and a click target, so each is found once and then cast. Every clickable view is also kept
 * in a private field, so that unbind can detach its listener after clearing the activity's fields.
 */
package com.talletra.goddess.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.libbase.view.switchbutton.CustomTextSwitchButton;

public class ShippingAddressEditActivity_ViewBinding implements Unbinder {
  private ShippingAddressEditActivity target;

  /**
   * These fields keep the six click targets, because unbind needs them to remove listeners and
   * four of the targets have no field in the activity.
   */
  private View saveView;

  private View cityView;

  private View backView;

  private View layoutView;

  private View defaultView;

  private View submitView;

  @UiThread
  public ShippingAddressEditActivity_ViewBinding(final ShippingAddressEditActivity target,
      View source) {
    this.target = target;

    View view;
    target.layout_base_toolbar_view = Utils.findRequiredViewAsType(source, 2131365291, "field 'layout_base_toolbar_view'", Toolbar.class);
    target.icon_title = Utils.findRequiredViewAsType(source, 2131364147, "field 'icon_title'", TextView.class);
    // One lookup serves both the icon_save field and the onSaveClick listener; castView turns the
    // view already found into a TextView.
    view = Utils.findRequiredView(source, 2131364138, "field 'icon_save' and method 'onSaveClick'");
    target.icon_save = Utils.castView(view, 2131364138, "field 'icon_save'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClick(v);
      }
    });
    target.address_edit_name = Utils.findRequiredViewAsType(source, 2131361949, "field 'address_edit_name'", EditText.class);
    target.address_edit_phone = Utils.findRequiredViewAsType(source, 2131361950, "field 'address_edit_phone'", EditText.class);
    target.address_edit_phone_code = Utils.findRequiredViewAsType(source, 2131361951, "field 'address_edit_phone_code'", TextView.class);
    // The city view follows the same pattern: its field shows the chosen region, and a click on it
    // opens the selection dialog.
    view = Utils.findRequiredView(source, 2131361944, "field 'address_edit_city' and method 'onCityClick'");
    target.address_edit_city = Utils.castView(view, 2131361944, "field 'address_edit_city'", TextView.class);
    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCityClick(v);
      }
    });
    target.address_edit_desc = Utils.findRequiredViewAsType(source, 2131361947, "field 'address_edit_desc'", EditText.class);
    target.address_edit_default_switch = Utils.findRequiredViewAsType(source, 2131361946, "field 'address_edit_default_switch'", CustomTextSwitchButton.class);
    // The remaining four targets have no field in the activity, so only the listener and the kept
    // view are set.
    view = Utils.findRequiredView(source, 2131364075, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131361948, "method 'onLayoutClick'");
    layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLayoutClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131361945, "method 'onDefaultClick'");
    defaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDefaultClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131362576, "method 'onSubmitClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShippingAddressEditActivity target = this.target;
    // The target reference is dropped on the first call, so a second unbind sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_base_toolbar_view = null;
    target.icon_title = null;
    target.icon_save = null;
    target.address_edit_name = null;
    target.address_edit_phone = null;
    target.address_edit_phone_code = null;
    target.address_edit_city = null;
    target.address_edit_desc = null;
    target.address_edit_default_switch = null;

    // Listeners are removed because each anonymous listener captures target, and leaving them in
    // place would keep the views holding the activity.
    saveView.setOnClickListener(null);
    saveView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    backView.setOnClickListener(null);
    backView = null;
    layoutView.setOnClickListener(null);
    layoutView = null;
    defaultView.setOnClickListener(null);
    defaultView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
