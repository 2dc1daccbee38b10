/*
 * Connects the views of GoodPlaceOrderActivity's order layout to the activity's fields and
 * attaches its three click handlers. The constructor does all the lookups against `source` and
 * fills `target`'s fields. It keeps the three clickable views so that `unbind` can detach their
 * listeners later. `target` is the only state shared between the two methods. Binding happens once
 * in the constructor and `unbind` may run only once, because a second call throws.
 */
package com.talletra.goddess.ui.mine.mall.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.R;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.libbase.view.image.RCRelativeLayout;
import com.talletra.goddess.ui.mine.mall.view.GoodNumChangeView;

public class GoodPlaceOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private GoodPlaceOrderActivity target;

  /**
   * These three views are kept only so that unbind can remove the listeners set on them; the
   * activity fields alone would not reach icon_back or layout_order_option, which have no field.
   */
  private View viewIconBack;

  private View viewOrderAddressLayout;

  private View viewLayoutOrderOption;

  @UiThread
  public GoodPlaceOrderActivity_ViewBinding(GoodPlaceOrderActivity target, View source) {
    this.target = target;

    View view;
    target.icon_title = Utils.findRequiredViewAsType(source, R.id.icon_title, "field 'icon_title'", TextView.class);
    // One lookup serves both the field and the click handler; castView then checks that the found
    // view really is a RelativeLayout before it is stored.
    view = Utils.findRequiredView(source, R.id.order_address_layout, "field 'order_address_layout' and method 'onAddressClick'");
    target.order_address_layout = Utils.castView(view, R.id.order_address_layout, "field 'order_address_layout'", RelativeLayout.class);
    viewOrderAddressLayout = view;
    // The debouncing listener drops rapid repeat taps, so a double tap on the address row calls
    // onAddressClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddressClick(v);
      }
    });
    target.order_address_default_tag = Utils.findRequiredViewAsType(source, R.id.order_address_default_tag, "field 'order_address_default_tag'", TextView.class);
    target.order_address_name = Utils.findRequiredViewAsType(source, R.id.order_address_name, "field 'order_address_name'", TextView.class);
    target.order_address_phone = Utils.findRequiredViewAsType(source, R.id.order_address_phone, "field 'order_address_phone'", TextView.class);
    target.order_address_text = Utils.findRequiredViewAsType(source, R.id.order_address_text, "field 'order_address_text'", TextView.class);
    target.order_address_hint = Utils.findRequiredViewAsType(source, R.id.order_address_hint, "field 'order_address_hint'", TextView.class);
    target.order_goodinfo_img_layout = Utils.findRequiredViewAsType(source, R.id.order_goodinfo_img_layout, "field 'order_goodinfo_img_layout'", RCRelativeLayout.class);
    target.order_goodinfo_img = Utils.findRequiredViewAsType(source, R.id.order_goodinfo_img, "field 'order_goodinfo_img'", GlideImageView.class);
    target.order_goodinfo_title = Utils.findRequiredViewAsType(source, R.id.order_goodinfo_title, "field 'order_goodinfo_title'", TextView.class);
    target.order_goodinfo_spect = Utils.findRequiredViewAsType(source, R.id.order_goodinfo_spect, "field 'order_goodinfo_spect'", TextView.class);
    target.order_goodinfo_num = Utils.findRequiredViewAsType(source, R.id.order_goodinfo_num, "field 'order_goodinfo_num'", TextView.class);
    target.order_goodinfo_num_change = Utils.findRequiredViewAsType(source, R.id.order_goodinfo_num_change, "field 'order_goodinfo_num_change'", GoodNumChangeView.class);
    target.order_goodinfo_price = Utils.findRequiredViewAsType(source, R.id.order_goodinfo_price, "field 'order_goodinfo_price'", TextView.class);
    target.order_goodinfo_dilivery_time = Utils.findRequiredViewAsType(source, R.id.order_goodinfo_dilivery_time, "field 'order_goodinfo_dilivery_time'", TextView.class);
    target.order_goodinfo_distrution_hint = Utils.findRequiredViewAsType(source, R.id.order_goodinfo_distrution_hint, "field 'order_goodinfo_distrution_hint'", TextView.class);
    target.order_goodinfo_distrution_text = Utils.findRequiredViewAsType(source, R.id.order_goodinfo_distrution_text, "field 'order_goodinfo_distrution_text'", TextView.class);
    target.order_goodinfo_distrution_price = Utils.findRequiredViewAsType(source, R.id.order_goodinfo_distrution_price, "field 'order_goodinfo_distrution_price'", TextView.class);
    target.order_goodinfo_total_price = Utils.findRequiredViewAsType(source, R.id.order_goodinfo_total_price, "field 'order_goodinfo_total_price'", TextView.class);
    target.order_goodinfo_total_num = Utils.findRequiredViewAsType(source, R.id.order_goodinfo_total_num, "field 'order_goodinfo_total_num'", TextView.class);
    target.order_note_edittext = Utils.findRequiredViewAsType(source, R.id.order_note_edittext, "field 'order_note_edittext'", EditText.class);
    target.order_note_num = Utils.findRequiredViewAsType(source, R.id.order_note_num, "field 'order_note_num'", TextView.class);
    target.order_option_warning = Utils.findRequiredViewAsType(source, R.id.order_option_warning, "field 'order_option_warning'", TextView.class);
    // These three fields are bound to ids whose names differ from the field names: activeLayout to
    // layout_active_condition, activePrice to good_sell_price and activeText to good_sell_text, so
    // renaming either side needs care.
    target.activeLayout = Utils.findRequiredViewAsType(source, R.id.layout_active_condition, "field 'activeLayout'", ConstraintLayout.class);
    target.activePrice = Utils.findRequiredViewAsType(source, R.id.good_sell_price, "field 'activePrice'", TextView.class);
    target.activeText = Utils.findRequiredViewAsType(source, R.id.good_sell_text, "field 'activeText'", TextView.class);
    // The back icon and the option layout are looked up only to attach click handlers; no field in
    // the activity holds them.
    view = Utils.findRequiredView(source, R.id.icon_back, "method 'onBackClick'");
    viewIconBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_order_option, "method 'onLayoutClick'");
    viewLayoutOrderOption = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLayoutClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the member before any other work means a second unbind finds
    // null and throws, instead of clearing twice.
    GoodPlaceOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the activity's references to the view tree, so later use of
    // these fields after unbind gives a NullPointerException rather than touching detached views.
    target.icon_title = null;
    target.order_address_layout = null;
    target.order_address_default_tag = null;
    target.order_address_name = null;
    target.order_address_phone = null;
    target.order_address_text = null;
    target.order_address_hint = null;
    target.order_goodinfo_img_layout = null;
    target.order_goodinfo_img = null;
    target.order_goodinfo_title = null;
    target.order_goodinfo_spect = null;
    target.order_goodinfo_num = null;
    target.order_goodinfo_num_change = null;
    target.order_goodinfo_price = null;
    target.order_goodinfo_dilivery_time = null;
    target.order_goodinfo_distrution_hint = null;
    target.order_goodinfo_distrution_text = null;
    target.order_goodinfo_distrution_price = null;
    target.order_goodinfo_total_price = null;
    target.order_goodinfo_total_num = null;
    target.order_note_edittext = null;
    target.order_note_num = null;
    target.order_option_warning = null;
    target.activeLayout = null;
    target.activePrice = null;
    target.activeText = null;

    // Each anonymous listener captured `target`, so removing the listeners breaks the link from
    // these views back to the activity; the stored views are then nulled as well.
    viewOrderAddressLayout.setOnClickListener(null);
    viewOrderAddressLayout = null;
    viewIconBack.setOnClickListener(null);
    viewIconBack = null;
    viewLayoutOrderOption.setOnClickListener(null);
    viewLayoutOrderOption = null;
  }
}
