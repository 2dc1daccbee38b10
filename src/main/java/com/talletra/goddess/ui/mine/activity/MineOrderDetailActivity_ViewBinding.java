/*
 * Binds the order detail screen's views to fields of MineOrderDetailActivity and routes seven
 * clickable views to its handlers. Fields are filled in layout order: status header with
 * countdown, tips, coupon and payment, refund and archive info. After those come the rectification
 * details, selected time, order info and id, recommendations and the bottom buttons. Each
 * clickable view is kept in its own field so unbind can remove its listener; unbind then nulls
 * every bound field. The constructor needs the inflated layout as source, and unbind can run only
 * once.
 */
package com.talletra.goddess.ui.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.ui.mine.natal.view.CountDownTextView;
import com.kwad.sdk.R;

public class MineOrderDetailActivity_ViewBinding implements Unbinder {
  private MineOrderDetailActivity target;

  /**
   * Views holding click listeners, kept only so unbind can detach them.
   */
  private View archiveInfoView;

  private View cancelOrderView;

  private View buyAgainLongView;

  private View buyAgainShortView;

  private View orderDetailView;

  private View backView;

  private View copyOrderidView;

  @UiThread
  public MineOrderDetailActivity_ViewBinding(final MineOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // The swipe layout, icon, status text, countdown and description form the top of the order
    // page.
    target.swipe_refresh_layout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'", SwipeRefreshLayout.class);
    target.order_icon = Utils.findRequiredViewAsType(source, R.id.order_icon, "field 'order_icon'", GlideImageView.class);
    target.order_status_text = Utils.findRequiredViewAsType(source, R.id.order_status_text, "field 'order_status_text'", TextView.class);
    target.order_countdown_tv = Utils.findRequiredViewAsType(source, R.id.order_countdown_tv, "field 'order_countdown_tv'", CountDownTextView.class);
    target.order_status_des = Utils.findRequiredViewAsType(source, R.id.order_status_des, "field 'order_status_des'", TextView.class);
    target.llOrderLayout = Utils.findRequiredViewAsType(source, R.id.ll_order_layout, "field 'llOrderLayout'", LinearLayout.class);
    target.order_tips = Utils.findRequiredViewAsType(source, R.id.order_tips, "field 'order_tips'", TextView.class);
    // The tips line is bound as a plain View, with no cast to a subclass.
    target.order_tips_line = Utils.findRequiredView(source, R.id.order_tips_line, "field 'order_tips_line'");
    target.active_layout = Utils.findRequiredViewAsType(source, R.id.active_layout, "field 'active_layout'", LinearLayout.class);
    // Coupon, pay price and refund views show the order's amounts.
    target.coupon_layout = Utils.findRequiredViewAsType(source, R.id.coupon_layout, "field 'coupon_layout'", RelativeLayout.class);
    target.coupon_text = Utils.findRequiredViewAsType(source, R.id.coupon_text, "field 'coupon_text'", TextView.class);
    target.coupon_price = Utils.findRequiredViewAsType(source, R.id.coupon_price, "field 'coupon_price'", TextView.class);
    target.coupon_icon = Utils.findRequiredViewAsType(source, R.id.coupon_icon, "field 'coupon_icon'", TextView.class);
    // The field name differs from its id: order_pay_price holds the view with id
    // order_pay_price_text.
    target.order_pay_price = Utils.findRequiredViewAsType(source, R.id.order_pay_price_text, "field 'order_pay_price'", TextView.class);
    target.refund_layout = Utils.findRequiredViewAsType(source, R.id.refund_layout, "field 'refund_layout'", RelativeLayout.class);
    target.refund_text = Utils.findRequiredViewAsType(source, R.id.refund_text, "field 'refund_text'", TextView.class);
    target.refund_price = Utils.findRequiredViewAsType(source, R.id.refund_price, "field 'refund_price'", TextView.class);
    target.archive_info_layout = Utils.findRequiredViewAsType(source, R.id.archive_info_layout, "field 'archive_info_layout'", RelativeLayout.class);
    target.archive_info_text = Utils.findRequiredViewAsType(source, R.id.archive_info_text, "field 'archive_info_text'", TextView.class);
    // archive_info is both a field and a click target, so the view is found once and reused for
    // the field and for archiveInfoView.
    view = Utils.findRequiredView(source, R.id.archive_info, "field 'archive_info' and method 'onArchiveInfoClick'");
    target.archive_info = Utils.castView(view, R.id.archive_info, "field 'archive_info'", TextView.class);
    archiveInfoView = view;
    // Debounced clicks on archive_info go to onArchiveInfoClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onArchiveInfoClick(p0);
      }
    });
    // Rectification views: birth time, time range and an event list.
    target.rectification_layout = Utils.findRequiredViewAsType(source, R.id.rectification_layout, "field 'rectification_layout'", RelativeLayout.class);
    target.rect_birth_time = Utils.findRequiredViewAsType(source, R.id.rect_birth_time, "field 'rect_birth_time'", TextView.class);
    target.rect_time_range = Utils.findRequiredViewAsType(source, R.id.rect_time_range, "field 'rect_time_range'", TextView.class);
    target.rectification_event_recyclerView = Utils.findRequiredViewAsType(source, R.id.rectification_event_recyclerView, "field 'rectification_event_recyclerView'", RecyclerView.class);
    target.order_selected_time_layout = Utils.findRequiredViewAsType(source, R.id.order_selected_time_layout, "field 'order_selected_time_layout'", RelativeLayout.class);
    target.selected_time = Utils.findRequiredViewAsType(source, R.id.selected_time, "field 'selected_time'", TextView.class);
    // Order info list and the order id text; the id's copy icon is wired further down.
    target.order_info_recyclerView = Utils.findRequiredViewAsType(source, R.id.order_info_recyclerView, "field 'order_info_recyclerView'", RecyclerView.class);
    target.order_pay_orderid_text = Utils.findRequiredViewAsType(source, R.id.order_pay_orderid_text, "field 'order_pay_orderid_text'", TextView.class);
    target.recommend_layout = Utils.findRequiredViewAsType(source, R.id.recommend_layout, "field 'recommend_layout'", LinearLayout.class);
    target.recommend_recyclerView = Utils.findRequiredViewAsType(source, R.id.recommend_recyclerView, "field 'recommend_recyclerView'", RecyclerView.class);
    // The bottom layout holds the buttons bound next.
    target.bottom_btn_layout = Utils.findRequiredViewAsType(source, R.id.bottom_btn_layout, "field 'bottom_btn_layout'", RelativeLayout.class);
    // Cancel is bound the same way as archive_info. One lookup gives the Button field, the saved
    // listener view and the click route to onCancelOrderClick.
    view = Utils.findRequiredView(source, R.id.btn_cancel_order, "field 'btn_cancel_order' and method 'onCancelOrderClick'");
    target.btn_cancel_order = Utils.castView(view, R.id.btn_cancel_order, "field 'btn_cancel_order'", Button.class);
    cancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelOrderClick(p0);
      }
    });
    // There are two buy-again buttons, long and short, each with its own field, saved view and
    // handler.
    view = Utils.findRequiredView(source, R.id.btn_buy_again_long, "field 'btn_buy_again_long' and method 'onBuyAgainLongClick'");
    target.btn_buy_again_long = Utils.castView(view, R.id.btn_buy_again_long, "field 'btn_buy_again_long'", Button.class);
    buyAgainLongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuyAgainLongClick(p0);
      }
    });
    // The short button calls onBuyAgainClickShort, whose word order differs from the long button's
    // handler.
    view = Utils.findRequiredView(source, R.id.btn_buy_again_short, "field 'btn_buy_again_short' and method 'onBuyAgainClickShort'");
    target.btn_buy_again_short = Utils.castView(view, R.id.btn_buy_again_short, "field 'btn_buy_again_short'", Button.class);
    buyAgainShortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuyAgainClickShort(p0);
      }
    });
    // tvOrderDetail is the field for id tv_order_detail; its clicks go to onOrderDetail.
    view = Utils.findRequiredView(source, R.id.tv_order_detail, "field 'tvOrderDetail' and method 'onOrderDetail'");
    target.tvOrderDetail = Utils.castView(view, R.id.tv_order_detail, "field 'tvOrderDetail'", TextView.class);
    orderDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderDetail(p0);
      }
    });
    // Back and copy-order-id are click-only: no field is set on the activity, only the saved view
    // used by unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_pay_orderid_copy_iv, "method 'onCopyOrderidClick'");
    copyOrderidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyOrderidClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineOrderDetailActivity target = this.target;
    // Throws if unbind already ran, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here so the activity drops its view references;
    // this list must match the constructor's assignments.
    target.swipe_refresh_layout = null;
    target.order_icon = null;
    target.order_status_text = null;
    target.order_countdown_tv = null;
    target.order_status_des = null;
    target.llOrderLayout = null;
    target.order_tips = null;
    target.order_tips_line = null;
    target.active_layout = null;
    target.coupon_layout = null;
    target.coupon_text = null;
    target.coupon_price = null;
    target.coupon_icon = null;
    target.order_pay_price = null;
    target.refund_layout = null;
    target.refund_text = null;
    target.refund_price = null;
    target.archive_info_layout = null;
    target.archive_info_text = null;
    target.archive_info = null;
    target.rectification_layout = null;
    target.rect_birth_time = null;
    target.rect_time_range = null;
    target.rectification_event_recyclerView = null;
    target.order_selected_time_layout = null;
    target.selected_time = null;
    target.order_info_recyclerView = null;
    target.order_pay_orderid_text = null;
    target.recommend_layout = null;
    target.recommend_recyclerView = null;
    target.bottom_btn_layout = null;
    target.btn_cancel_order = null;
    target.btn_buy_again_long = null;
    target.btn_buy_again_short = null;
    target.tvOrderDetail = null;

    // Each saved clickable view loses its listener and is dropped, so no view keeps a reference to
    // the cleared target.
    archiveInfoView.setOnClickListener(null);
    archiveInfoView = null;
    cancelOrderView.setOnClickListener(null);
    cancelOrderView = null;
    buyAgainLongView.setOnClickListener(null);
    buyAgainLongView = null;
    buyAgainShortView.setOnClickListener(null);
    buyAgainShortView = null;
    orderDetailView.setOnClickListener(null);
    orderDetailView = null;
    backView.setOnClickListener(null);
    backView = null;
    copyOrderidView.setOnClickListener(null);
    copyOrderidView = null;
  }
}
