/*
 * Connects ShippingAddressListActivity to its inflated layout. It finds each required view by id,
 * stores it in the activity's fields, and sends clicks on the save and back views to onSaveClick
 * and onBackClick through debouncing listeners. unbind reverses this, so the activity fields and
 * the click listeners stop holding the views. The constructor needs the layout already in place,
 * since a required view that is not found makes the lookup throw.
 */
package com.talletra.goddess.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.model_bean.R;

public class ShippingAddressListActivity_ViewBinding implements Unbinder {
  private ShippingAddressListActivity target;

  /**
   * Kept so that unbind can detach the save click listener from this view.
   */
  private View view2131364138;

  /**
   * Kept so that unbind can detach the back click listener.
   */
  private View view2131364075;

  @UiThread
  public ShippingAddressListActivity_ViewBinding(final ShippingAddressListActivity target,
      View source) {
    this.target = target;

    View view;
    target.icon_title = Utils.findRequiredViewAsType(source, R.id.icon_title, "field 'icon_title'", TextView.class);
    // The same view backs both the icon_save field and its click handler, so it is found once and
    // then cast to TextView.
    view = Utils.findRequiredView(source, R.id.icon_save, "field 'icon_save' and method 'onSaveClick'");
    target.icon_save = Utils.castView(view, R.id.icon_save, "field 'icon_save'", TextView.class);
    view2131364138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.empty_page = Utils.findRequiredViewAsType(source, R.id.empty_page, "field 'empty_page'", LinearLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.empty_image = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'empty_image'", ImageView.class);
    target.empty_hint = Utils.findRequiredViewAsType(source, R.id.empty_hint, "field 'empty_hint'", TextView.class);
    target.btn_to_add = Utils.findRequiredViewAsType(source, R.id.btn_to_add, "field 'btn_to_add'", TextView.class);
    // The back view has a click handler but no field in the activity, so it is looked up without a
    // cast.
    view = Utils.findRequiredView(source, R.id.icon_back, "method 'onBackClick'");
    view2131364075 = view;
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
    ShippingAddressListActivity target = this.target;
    // A second unbind finds target already cleared and throws, instead of failing on the nulled
    // listener views.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.icon_title = null;
    target.icon_save = null;
    target.recyclerView = null;
    target.empty_page = null;
    target.scrollview = null;
    target.empty_image = null;
    target.empty_hint = null;
    target.btn_to_add = null;

    // Clearing the listeners drops the anonymous listeners, which hold the activity.
    view2131364138.setOnClickListener(null);
    view2131364138 = null;
    view2131364075.setOnClickListener(null);
    view2131364075 = null;
  }
}
