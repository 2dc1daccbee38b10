/*
 * Connects the dialog's view fields and click handlers to its inflated layout, and later undoes
 * that. The constructor, run by ButterKnife.bind, looks up each id in source, assigns the dialog's
 * fields, and keeps every clicked view so unbind can detach it. Clicks go through
 * DebouncingOnClickListener to onImageClick, onBuyClick (shared by three buttons) and
 * onCloseClick. unbind may run only once.
 */
package com.talletra.goddess.ui.mine.mall.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.view.FlowViewGroup;

public class GoodSpectChoiceDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private GoodSpectChoiceDialog target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  private View goodSpectImageView;

  private View btnBuyView;

  private View purchaseAsAPackageView;

  private View purchaseSeparatelyView;

  private View closeView;

  /**
   * Must run on the UI thread after the layout is inflated; findRequiredView fails if any listed
   * id is absent from source.
   */
  @UiThread
  public GoodSpectChoiceDialog_ViewBinding(GoodSpectChoiceDialog target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and its click handler.
    view = Utils.findRequiredView(source, R.id.good_spect_image, "field 'good_spect_image' and method 'onImageClick'");
    target.good_spect_image = Utils.castView(view, R.id.good_spect_image, "field 'good_spect_image'", GlideImageView.class);
    goodSpectImageView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap reaches the
    // dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageClick(v);
      }
    });
    // Views with no click handler are assigned straight from source and are not kept here.
    target.good_spect_title = Utils.findRequiredViewAsType(source, R.id.good_spect_title, "field 'good_spect_title'", TextView.class);
    target.good_spect_price = Utils.findRequiredViewAsType(source, R.id.good_spect_price, "field 'good_spect_price'", TextView.class);
    target.good_detail_price_old = Utils.findRequiredViewAsType(source, R.id.good_detail_price_old, "field 'good_detail_price_old'", TextView.class);
    target.good_detail_num = Utils.findRequiredViewAsType(source, R.id.good_detail_num, "field 'good_detail_num'", TextView.class);
    target.good_detail_spect_container = Utils.findRequiredViewAsType(source, R.id.good_detail_spect_container, "field 'good_detail_spect_container'", FlowViewGroup.class);
    target.good_detail_numberView = Utils.findRequiredViewAsType(source, R.id.good_detail_numberView, "field 'good_detail_numberView'", GoodNumChangeView.class);
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btn_buy' and method 'onBuyClick'");
    target.btn_buy = Utils.castView(view, R.id.btn_buy, "field 'btn_buy'", Button.class);
    btnBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBuyClick(v);
      }
    });
    target.merge_button = Utils.findRequiredViewAsType(source, R.id.merge_button, "field 'merge_button'", LinearLayout.class);
    // Both purchase buttons route to onBuyClick, which tells them apart only by the view it passes
    // on.
    view = Utils.findRequiredView(source, R.id.purchase_as_a_package, "field 'purchase_as_a_package' and method 'onBuyClick'");
    target.purchase_as_a_package = Utils.castView(view, R.id.purchase_as_a_package, "field 'purchase_as_a_package'", Button.class);
    purchaseAsAPackageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBuyClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.purchase_separately, "field 'purchase_separately' and method 'onBuyClick'");
    target.purchase_separately = Utils.castView(view, R.id.purchase_separately, "field 'purchase_separately'", Button.class);
    purchaseSeparatelyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBuyClick(v);
      }
    });
    target.merge_tag = Utils.findRequiredViewAsType(source, R.id.merge_tag, "field 'merge_tag'", TextView.class);
    target.vip_desc = Utils.findRequiredViewAsType(source, R.id.vip_desc, "field 'vip_desc'", TextView.class);
    // close_iv has a handler but no field, so only its view is stored.
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'onCloseClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick(v);
      }
    });
  }

  /**
   * Nulls the dialog's view fields and detaches every listener registered above; a second call
   * throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    GoodSpectChoiceDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.good_spect_image = null;
    target.good_spect_title = null;
    target.good_spect_price = null;
    target.good_detail_price_old = null;
    target.good_detail_num = null;
    target.good_detail_spect_container = null;
    target.good_detail_numberView = null;
    target.btn_buy = null;
    target.merge_button = null;
    target.purchase_as_a_package = null;
    target.purchase_separately = null;
    target.merge_tag = null;
    target.vip_desc = null;

    // Listeners are removed through the views stored here, because the dialog's own fields were
    // nulled just above.
    goodSpectImageView.setOnClickListener(null);
    goodSpectImageView = null;
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
    purchaseAsAPackageView.setOnClickListener(null);
    purchaseAsAPackageView = null;
    purchaseSeparatelyView.setOnClickListener(null);
    purchaseSeparatelyView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
