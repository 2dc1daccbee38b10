/*
 * Builds a shared payment screen for order Activities. initPayShow inflates one row per code in a
 * comma-separated list: 1 is Alipay, 2 is WeChat and 4 is coin. It preselects the first row and
 * wires the bottom pay button. The pay_trade field holds the chosen code; setViewSelect mirrors it
 * in the check marks and updateBottomPayPrice shows either a coin count or a price. Subclasses
 * implement toPay and the PayCallback results. WeChat and Alipay results then arrive as EventBus
 * events, while coin and free payments report directly, and each path either opens the order
 * detail page or refreshes order data, depending on isPlaceOrder.
 */
package com.talletra.goddess.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import eventbus.EventBusHelper;

import com.talletra.goddess.R;
import com.talletra.goddess.beans.thirdservice.AliPayOrderEntity;
import com.talletra.goddess.beans.thirdservice.CoinPayOrderEntity;
import com.talletra.goddess.beans.thirdservice.WechatPayOrderEntity;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.StringUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.ui.mine.activity.MineCGCoinDepositActivity;
import com.talletra.goddess.view.PayPwdAlertDialog;

import pay.AliPayHelper;
import pay.PayCallback;
import pay.WechatPayHelper;

import eventbus.MessageBus;

/**
 * Registers for EventBus through isBindEventBusHere so that WeChat and Alipay results reach
 * onEventComming.
 */
public abstract class BasePayActivity extends BaseActivity implements PayCallback {
    protected LinearLayout pay_way_layout;
    protected TextView pay_current_money_hint;
    protected TextView pay_current_money_value;
    protected TextView order_pay_cg_coin_hint;
    protected TextView pay_old_money;
    /**
     * Holds 1 for Alipay, 2 for WeChat or 4 for coin; it stays 0 until a row is selected, and
     * onPayBtnClick refuses 0.
     */
    protected int pay_trade;
    protected Button btn_pay;
    /**
     * Set by the pay success callbacks and later read by onEventComming, so the result event can
     * name the order; an empty value skips navigation and refresh.
     */
    protected String order_id;
    /**
     * The money price is shown for Alipay and WeChat, and pay_cg_coin_num is shown instead when
     * coin is selected.
     */
    protected float pay_price = 0.00f;
    protected int pay_cg_coin_num = 0;

    ImageView order_pay_wechat_checked;
    ImageView order_pay_ali_checked;
    ImageView order_pay_cg_coin_checked;

    RelativeLayout order_pay_wechat_layout;
    RelativeLayout order_pay_ali_layout;
    RelativeLayout order_pay_cg_coin_layout;
    protected PayPwdAlertDialog pwdAlertDialog;

    /**
     * Returning 0 makes initPayView skip building the method list.
     */
    protected abstract int getPayWayLayoutID();

    /*
    * 获取页面底部支付按钮所在的layout，用于展示价格等信息的
    * */
    protected abstract int getPayBottomLayoutID();


    /*
    * 支付成功后跳转到订单详情页面
    * */
    protected abstract void toOrderDetailPage(Bundle pay_way_code_data);

    @Override
    protected boolean isBindEventBusHere() {
        // Returning true is what lets the third-party pay result events reach onEventComming.
        return true;
    }


    /**
     * initPayView runs first, so its preselection calls updateBottomPayPrice while
     * pay_current_money_value is still null, and that null check makes it do nothing; the price
     * text is written only by later calls.
     */
    protected void initPayShow() {
        initPayView();
        initPayBottomView();
    }

    /*
    * 显示支付方式
    * */
    private void initPayView() {
        if (getPayWayLayoutID() == 0) {
            return;
        }
        pay_way_layout = findViewById(getPayWayLayoutID());
        //获取支付方式
        String pay_way_str = UserInstance.INSTANCE.getMineArchivesName();
        if (TextUtils.isEmpty(pay_way_str)) {
            showToast("未获取到支付方式，请退出APP重新打开~");
            return;
        }
        String[] pway_array = pay_way_str.split(",");
        // A string of only commas such as "," splits into an empty array, which is one way to
        // reach this branch.
        if (pway_array.length <= 0 || pay_way_layout == null) {
            showToast("支付方式似乎不太正常，请退出APP重新打开~");
            return;
        }
        // For "2,1,4" the loop adds WeChat, Alipay and coin rows in that order, selects WeChat
        // because it is at index 0, and hides the divider only on the coin row. Unknown codes add
        // no row.
        for (int i = 0; i < pway_array.length; i++) {
            if ("1".equals(pway_array[i])) {//支付宝支付
                order_pay_ali_layout = (RelativeLayout) LayoutInflater.from(mContext)
                        .inflate(R.layout.item_order_pay_way_list, null, false);
                order_pay_ali_layout.setOnClickListener(this::onAliPayClick);
                order_pay_ali_checked = order_pay_ali_layout.findViewById(R.id.order_pay_checked);
                ImageView order_pay_way_pic = order_pay_ali_layout.findViewById(R.id.order_pay_way_pic);
                order_pay_way_pic.setImageResource(R.mipmap.astro_pay_alipay);
                TextView order_pay_way_name = order_pay_ali_layout.findViewById(R.id.order_pay_way_name);
                order_pay_way_name.setText("支付宝支付");
                View order_pay_way_last_line = order_pay_ali_layout.findViewById(R.id.order_pay_way_last_line);
                // The divider is hidden on the row whose code is last in the array, so it
                // separates rows only.
                order_pay_way_last_line.setVisibility(i == pway_array.length - 1 ? View.GONE : View.VISIBLE);
                // The code at index 0 is selected by default, so one method is already chosen
                // before the user taps.
                if (i == 0) {
                    onAliPayClick(null);
                }
                pay_way_layout.addView(order_pay_ali_layout);
            } else if ("2".equals(pway_array[i])) {//微信支付
                order_pay_wechat_layout = (RelativeLayout) LayoutInflater.from(mContext)
                        .inflate(R.layout.item_order_pay_way_list, null, false);
                order_pay_wechat_layout.setOnClickListener(this::onWechatPayClick);
                order_pay_wechat_checked = order_pay_wechat_layout.findViewById(R.id.order_pay_checked);
                ImageView order_pay_way_pic = order_pay_wechat_layout.findViewById(R.id.order_pay_way_pic);
                order_pay_way_pic.setImageResource(R.mipmap.astro_pay_wechat);
                TextView order_pay_way_name = order_pay_wechat_layout.findViewById(R.id.order_pay_way_name);
                order_pay_way_name.setText("微信支付");
                View order_pay_way_last_line = order_pay_wechat_layout.findViewById(R.id.order_pay_way_last_line);
                order_pay_way_last_line.setVisibility(i == pway_array.length - 1 ? View.GONE : View.VISIBLE);
                if (i == 0) {
                    onWechatPayClick(null);
                }
                pay_way_layout.addView(order_pay_wechat_layout);
            } else if ("4".equals(pway_array[i])) {//准币支付
                // Mall orders never offer coin; if "4" comes first, nothing is preselected and
                // pay_trade stays 0 until the user taps a row.
                if (isMallPlaceOrder()) {
                    continue;
                }
                order_pay_cg_coin_layout = (RelativeLayout) LayoutInflater.from(mContext)
                        .inflate(R.layout.item_order_pay_way_list, null, false);
                order_pay_cg_coin_layout.setOnClickListener(this::onCGCoinClick);
                order_pay_cg_coin_checked = order_pay_cg_coin_layout.findViewById(R.id.order_pay_checked);
                ImageView order_pay_way_pic = order_pay_cg_coin_layout.findViewById(R.id.order_pay_way_pic);
                order_pay_way_pic.setImageResource(R.mipmap.astro_pay_cg_coin);
                TextView order_pay_way_name = order_pay_cg_coin_layout.findViewById(R.id.order_pay_way_name);
                order_pay_way_name.setText("准币支付");
                View order_pay_way_last_line = order_pay_cg_coin_layout.findViewById(R.id.order_pay_way_last_line);
                order_pay_way_last_line.setVisibility(i == pway_array.length - 1 ? View.GONE : View.VISIBLE);
                order_pay_cg_coin_hint = order_pay_cg_coin_layout.findViewById(R.id.order_pay_hint);
                order_pay_cg_coin_hint.setVisibility(View.VISIBLE);
                // The balance line starts with 0 formatted into the string resource.
                order_pay_cg_coin_hint.setText(getString(R.string.astro_balance_of_cg_coin, 0));
                if (i == 0) {
                    onCGCoinClick(null);
                }
                pay_way_layout.addView(order_pay_cg_coin_layout);
            }
        }
    }

    /*
    * 显示底部支付按钮和支付价格
    * */
    private void initPayBottomView() {
        if (getPayBottomLayoutID() == 0) {
            return;
        }
        // Every field is looked up inside this bottom layout, so it must contain the
        // pay_current_money_hint, pay_current_money_value, pay_old_money and btn_pay ids.
        RelativeLayout bottom_pay_layout = findViewById(getPayBottomLayoutID());
        pay_current_money_hint = bottom_pay_layout.findViewById(R.id.pay_current_money_hint);
        pay_current_money_value = bottom_pay_layout.findViewById(R.id.pay_current_money_value);
        pay_old_money = bottom_pay_layout.findViewById(R.id.pay_old_money);
        btn_pay = bottom_pay_layout.findViewById(R.id.btn_pay);
        btn_pay.setOnClickListener(this::onPayBtnClick);
    }

    /*
    * 立即支付按钮的事件
    *
    * */
    protected abstract void toPay();

    /**
     * Marks only the row that matches pay_trade as selected; the null checks cover methods that
     * had no row built.
     */
    private void setViewSelect() {
        if (order_pay_wechat_checked != null) {
            order_pay_wechat_checked.setSelected(2 == pay_trade);
        }
        if (order_pay_ali_checked != null) {
            order_pay_ali_checked.setSelected(1 == pay_trade);
        }
        if (order_pay_cg_coin_checked != null) {
            order_pay_cg_coin_checked.setSelected(4 == pay_trade);
        }
    }

    public void onWechatPayClick(View view) {
        pay_trade = 2;
        setViewSelect();
        updateBottomPayPrice();
    }

    public void onAliPayClick(View view) {
        pay_trade = 1;
        setViewSelect();
        updateBottomPayPrice();
    }

    public void onCGCoinClick(View view) {
        pay_trade = 4;
        setViewSelect();
        updateBottomPayPrice();
    }

    public void onPayBtnClick(View view) {
        // Blocks payment unless a known method code is selected, which covers the case where no
        // default was chosen.
        if (pay_trade != 1 && pay_trade != 2 && pay_trade != 4) {
            showToast("未获取到支付方式，请退出APP重新打开~");
            return;
        }
        toPay();
    }

    /*
    * 更新底部价格
    * */
    protected void updateBottomPayPrice() {
        if (pay_current_money_value != null) {
            // With coin selected and pay_cg_coin_num at 30, the text is "30 币"; any other method
            // shows "¥" followed by pay_price passed through keepTwoDecimal.
            if (4 == pay_trade) {
                pay_current_money_value.setText(pay_cg_coin_num + " 币");
            } else {
                pay_current_money_value.setText("¥" + StringUtils.keepTwoDecimal(pay_price));
            }
        }
    }

    /*
    * 订单数据更新
    *
    * */
    protected abstract void updateOrderData();

    /*
    * 是否是下单
    * */
    protected abstract boolean isPlaceOrder();

    /*
     * 是否是商城下单
     * */
    protected boolean isMallPlaceOrder() {
        return false;
    }

    //微信、支付宝支付结果回调
    @Override
    protected void onEventComming(EventCenter event) {
        super.onEventComming(event);
        // For order placement, both WeChat and Alipay results go to the order detail page with the
        // raw result, whatever it is. Otherwise only a success result refreshes the current order.
        if (isPlaceOrder()) {
            if (event.getEventCode() == BaseRequestCode.WECHAT_PAY_RESULT_EVENTCODE
                    || event.getEventCode() == BaseRequestCode.ALI_PAY_RESULT_EVENTCODE) {//微信或支付宝支付结果
                if (btn_pay != null) {
                    // Re-enables the pay button on any result, success or not.
                    btn_pay.setEnabled(true);
                }
                LogUtils.i("==========接收到支付回调====" + event.getData() + "， order_id = " + order_id);
                if (!TextUtils.isEmpty(order_id)) {
                    Bundle bundle = new Bundle();
                    // The result is passed as its string form, so the detail page receives the
                    // WeChat and Alipay codes in the same form.
                    bundle.putString("pay_result_code", String.valueOf(event.getData()));
                    bundle.putInt("pay_event_code", event.getEventCode());
                    bundle.putString("order_id", order_id);
                    //此处调用跳转页面具体的方法
                    toOrderDetailPage(bundle);
                }
            }
        } else {
            if (event.getEventCode() == BaseRequestCode.WECHAT_PAY_RESULT_EVENTCODE) {
                if (btn_pay != null) {
                    btn_pay.setEnabled(true);
                }
                // For WeChat, only a result of 0 counts as success.
                if ((int) event.getData() == 0) {//支付成功
                    if (!TextUtils.isEmpty(order_id)) {
                        updateOrderData();
                    }
                }
            } else if (event.getEventCode() == BaseRequestCode.ALI_PAY_RESULT_EVENTCODE) {
                if (btn_pay != null) {
                    btn_pay.setEnabled(true);
                }
                // For Alipay, success is compared as the string "9000", not as a number.
                if ("9000".equals(event.getData())) {//支付成功
                    if (!TextUtils.isEmpty(order_id)) {
                        updateOrderData();
                    }
                }
            }
        }
    }

    /*
    * 获取微信订单信息成功，然后调起支付
    * */
    @Override
    public void payOrderWechatSuccess(WechatPayOrderEntity pay_order_info) {
        dismissLoadingProgress();
        if (pay_order_info == null) {
            ToastUtils.showShort("请求成功，但服务器似乎出现了问题，请反馈一下吖~");
            return;
        }
        // Stored before the WeChat client is launched, so the result event that arrives later can
        // be matched to this order.
        order_id = pay_order_info.getOrder_id();
        WechatPayHelper.pay(pay_order_info);
        if (btn_pay != null) {
            btn_pay.setEnabled(true);
        }
        // Notifies listeners on the "pay_success_refresh" channel once the order is created,
        // before the WeChat result is known.
        MessageBus.get("pay_success_refresh").post(null);
    }

    @Override
    public void payOrderWechatFailed(String hint) {
        dismissLoadingProgress();
        showToast(hint);
        if (btn_pay != null) {
            btn_pay.setEnabled(true);
        }
    }

    /*
    * 获取支付宝订单信息成功，然后调起支付
    * */
    @Override
    public void payOrderAliSuccess(AliPayOrderEntity pay_order_info) {
        dismissLoadingProgress();
        if (pay_order_info == null) {
            ToastUtils.showShort("请求成功，但服务器似乎出现了问题，请反馈一下吖~");
            return;
        }
        order_id = pay_order_info.getOrder_id();
        // The helper is created with the order's pay URL and no reference to it is kept; its
        // result comes back later as an Alipay event.
        new AliPayHelper(this, pay_order_info.getPay_url());
        if (btn_pay != null) {
            btn_pay.setEnabled(true);
        }
    }

    @Override
    public void payOrderAliFailed(String hint) {
        dismissLoadingProgress();
        showToast(hint);
        if (btn_pay != null) {
            btn_pay.setEnabled(true);
        }
    }

    /*
    * 准币支付成功
    * */
    @Override
    public void onPayCGCoinSuccess(AliPayOrderEntity alipayorder_info) {
        dismissLoadingProgress();
        // Closes the password dialog before any message, so it is gone even when the response body
        // is null.
        if (pwdAlertDialog != null) {
            pwdAlertDialog.dismiss();
        }
        if (alipayorder_info == null) {
            ToastUtils.showShort("支付成功，但服务器似乎出现了问题，请反馈一下吖~");
            return;
        }
        ToastUtils.showShort("支付成功");
        order_id = alipayorder_info.getOrder_id();
        // Coin payment navigates when placing an order and refreshes the order otherwise, then
        // broadcasts a coin result event in both cases.
        if (!TextUtils.isEmpty(order_id)) {
            //此处调用跳转页面具体的方法
            if (isPlaceOrder()) {
                Bundle bundle = new Bundle();
                bundle.putString("order_id", order_id);
                bundle.putString("pay_result_code", "pay_cg_coin");
                bundle.putInt("pay_event_code", BaseRequestCode.GODDESS_CG_COIN_PAY_RESULT_CODE);
                toOrderDetailPage(bundle);
            } else {
                updateOrderData();
            }
            EventBusHelper.getInstance().post(new EventCenter<>(BaseRequestCode.GODDESS_CG_COIN_PAY_RESULT_CODE,
                    "pay_cg_coin"));
        }
        if (btn_pay != null) {
            btn_pay.setEnabled(true);
        }
        MessageBus.get("pay_success_refresh").post(null);
    }

    /*
    * 准币支付失败
    * */
    @Override
    public void onPayCGCoinFailed(String hint) {
        dismissLoadingProgress();
        ToastUtils.showShort(hint);
        if (btn_pay != null) {
            btn_pay.setEnabled(true);
        }
        // The error is shown inside the password dialog, which this path expects to still be on
        // screen from the coin payment.
        pwdAlertDialog.settingPayErrorHint(hint);
    }

    /*
    * 免费支付成功
    * */
    @Override
    public void onPayFreeSuccess(AliPayOrderEntity alipayorder_info) {
        dismissLoadingProgress();
        if (alipayorder_info == null) {
            ToastUtils.showShort("支付成功，但服务器似乎出现了问题，请反馈一下吖~");
            return;
        }
        ToastUtils.showShort("支付成功");
        order_id = alipayorder_info.getOrder_id();
        if (!TextUtils.isEmpty(order_id)) {
            //此处调用跳转页面具体的方法
            if (isPlaceOrder()) {
                Bundle bundle = new Bundle();
                bundle.putString("order_id", order_id);
                bundle.putString("pay_result_code", "pay_free");
                bundle.putInt("pay_event_code", BaseRequestCode.GODDESS_FREE_PAY_RESULT_CODE);
                EventBusHelper.getInstance().post(new EventCenter<>(BaseRequestCode.GODDESS_FREE_PAY_RESULT_CODE,
                        "pay_free"));
                toOrderDetailPage(bundle);
            } else {
                updateOrderData();
            }
        }
        if (btn_pay != null) {
            btn_pay.setEnabled(true);
        }
        MessageBus.get("pay_success_refresh").post(null);
    }

    /*
    * 免费支付失败
    * */
    @Override
    public void onPayFreeFailed(String hint) {
        dismissLoadingProgress();
        ToastUtils.showShort(hint);
        if (btn_pay != null) {
            btn_pay.setEnabled(true);
        }
    }

    @Override
    public abstract void onGetPayCode421(String hint);

    /*
     * 去支付时准币不够，跳转到准币充值页面
     * */
    @Override
    public void onGetPayCode410() {
        Bundle bundle = new Bundle();
        // Marks the recharge screen as opened from order placement, since this callback fires when
        // the coin balance is too low to pay.
        bundle.putBoolean("isFromPlaceOrder", true);
        readyGo(MineCGCoinDepositActivity.class, bundle);
    }

    /*
     * 获取准币支付的订单号失败
     * */
    @Override
    public abstract void getCGCoinOrderIdFailed(String hint);

    //获取准币支付的订单号成功
    @Override
    public abstract void getCGCoinOrderIdSuccess(CoinPayOrderEntity coinPayOrderEntity);

}
