/*
 * Shows one mall order fetched by id. It asks an OrderDetailPresenter for the order, and the
 * presenter answers through the OrderDetailView callbacks, mainly showOrderDetail or
 * showLoadFailed. showOrderDetail fills the address, goods, order fields, shipping, total and
 * discount rows, and wires the top, middle and bottom buttons from type codes sent with the data.
 * Payment goes through BasePayActivity. Payment success, receipt confirmation, countdown expiry
 * and pull to refresh all reload the same order id. The presenter must be registered through
 * setPresenter before any load, and this happens when it is constructed in initViewsAndEvents.
 */
package com.talletra.goddess.ui.mine.mall.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import eventbus.EventBusHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.talletra.goddess.MyApp;
import com.talletra.goddess.R;
import com.talletra.goddess.base.BasePayActivity;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.beans.mall.GoodOrderDetailEntity;
import com.talletra.goddess.beans.mall.OrderDataEntity;
import com.talletra.goddess.beans.thirdservice.AliPayOrderEntity;
import com.talletra.goddess.beans.thirdservice.CoinPayOrderEntity;
import com.talletra.goddess.beans.thirdservice.WechatPayOrderEntity;
import com.talletra.goddess.libbase.base.DividerDecoration;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.ClipboardUtils;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.ui.mine.mall.adapter.GoodOrderDetailGoodDataItemAdapter;
import com.talletra.goddess.ui.mine.mall.adapter.GoodOrderDetailOrderDataItemAdapter;
import com.talletra.goddess.ui.mine.natal.view.CountDownTextView;
import com.talletra.goddess.util.AppInstallChecker;
import com.talletra.goddess.util.RouteUtils;
import com.talletra.goddess.view.CustomAlertDialog;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import eventbus.MessageBus;

import contract.OrderDetailPresenter;
import contract.OrderDetailView;

import presenter.OrderDetailPresenterImpl;

/**
 * Acts as the presenter's view, the order-data list's child-click handler, the pull-to-refresh
 * listener and the countdown's finish listener, so all of these callbacks land on this one
 * instance.
 */
public class GoodOrderDetailActivity extends BasePayActivity
        implements OrderDetailView, OnItemChildClickListener,
        SwipeRefreshLayout.OnRefreshListener, CountDownTextView.CountDownFinishListener {

    @BindView(R.id.ll_success)
    LinearLayout ll_success;

    @BindView(R.id.tv_failed)
    TextView tv_failed;

    @BindView(R.id.rl_failed)
    RelativeLayout rl_failed;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipe_refresh_layout;

    @BindView(R.id.recycler_goods)
    RecyclerView recycler_goods;
    /**
     * Created in initViewsAndEvents, and showOrderDetail replaces its whole list on each
     * successful load.
     */
    private GoodOrderDetailGoodDataItemAdapter goodsAdapter;

    @BindView(R.id.recycler_order_data)
    RecyclerView recycler_order_data;
    private GoodOrderDetailOrderDataItemAdapter orderDataAdapter;

    @BindView(R.id.btn_top)
    TextView btn_top;

    @BindView(R.id.btn_mid)
    TextView btn_mid;

    @BindView(R.id.btn_pay)
    Button btn_pay;

    @BindView(R.id.ll_mid)
    LinearLayout ll_mid;

    @BindView(R.id.active_layout)
    ConstraintLayout activeLayout;

    @BindView(R.id.activity_text)
    TextView activeText;

    @BindView(R.id.activity_price)
    TextView activePrice;

    @BindView(R.id.user_name)
    TextView user_name;

    @BindView(R.id.user_phone)
    TextView user_phone;

    @BindView(R.id.user_address)
    TextView user_address;

    @BindView(R.id.tvKd)
    TextView tv_kd;

    @BindView(R.id.tvKdName)
    TextView tv_kd_name;

    @BindView(R.id.tvKdPrice)
    TextView tv_kd_price;

    @BindView(R.id.total_amount)
    TextView total_amount;

    @BindView(R.id.callTimer)
    CountDownTextView order_countdown_tv;

    @BindView(R.id.order_status)
    TextView order_status;

    @BindView(R.id.layout_bottom_pay_layout)
    RelativeLayout layout_bottom_pay_layout;

    @BindView(R.id.line)
    View line;

    @BindView(R.id.llTopRed)
    LinearLayout top_red_layout;

    @BindView(R.id.icon_title)
    TextView icon_title;

    @BindView(R.id.icon_save)
    TextView icon_save;

    /**
     * Assigned only in setPresenter, and it stays null until the presenter is constructed in
     * initViewsAndEvents.
     */
    private OrderDetailPresenter presenter;

    /**
     * Read from the extras under order_id. Every load, payment, delete and confirm call uses it,
     * and it is passed under the same key to the logistics screen.
     */
    private String orderId;

    @Override
    protected boolean isMallPlaceOrder() {
        return true;
    }

    @Override
    protected boolean isPlaceOrder() {
        return false;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected int getPayBottomLayoutID() {
        return R.id.layout_bottom_pay_layout;
    }

    @Override
    protected int getPayWayLayoutID() {
        return R.id.pay_way_layout;
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void showShortMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    protected void updateOrderData() {

    }

    @Override
    protected void toPay() {
        // pay_trade is inherited from BasePayActivity. Value 2 means WeChat and 1 means Alipay,
        // matching the branches below. The matching app is checked first so no order request is
        // sent when payment cannot finish. When MyApp.wxApi is null, the WeChat check is skipped
        // and the request goes ahead.
        if(2 == this.pay_trade) {
            IWXAPI wxApi = MyApp.wxApi;
            if (wxApi != null && !wxApi.isWXAppInstalled()) {
                ToastUtils.showShort("您还没有安装微信客户端");
                return;
            }
        }else if(1 == this.pay_trade){
            if(!AppInstallChecker.isAlipayInstalled(this)){
                ToastUtils.showShort("您还没有安装支付宝客户端");
                return;
            }
        }
        // Disabled before the request so repeated taps cannot start a second payment for the same
        // order.
        btn_pay.setEnabled(false);
        // No request is made when there is no presenter or orderId is empty. A pay_trade other
        // than 1 or 2 also sends nothing.
        if (presenter != null && !TextUtils.isEmpty(orderId)) {
            if (pay_trade == 1) {//支付宝支付
                presenter.payOrderAli(orderId);
            } else if (pay_trade == 2) {//微信支付
                presenter.payOrderWechat(orderId);
            }
        }
    }


    @Override
    public void getCGCoinOrderIdSuccess(CoinPayOrderEntity coinPayOrderEntity) {
        // Broadcasts on the refresh channel with a null payload, so listeners receive only the
        // signal.
        MessageBus.get("refresh").post(null);
    }

    @Override
    public void getCGCoinOrderIdFailed(String err) {
    }

    @Override
    public void onCountDownFinish() {
        // When the unpaid countdown reaches zero, the order is reloaded so the screen shows the
        // status the server now reports instead of the old payment prompt.
        onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from the payment app, whether paid, cancelled or failed, so payment can be tried again.
        if (btn_pay != null) {
            btn_pay.setEnabled(true);
        }
    }

    @Override
    protected void toOrderDetailPage(Bundle orderDetailBundle) {

    }

    @Override
    public void onGetPayCode421(String msg) {

    }

    @Override
    public void payOrderAliSuccess(AliPayOrderEntity aliPayOrderEntity) {

        // The base handling runs first, then this order is reloaded and other screens are told to
        // refresh. The WeChat path does the same two steps in the opposite order.
        super.payOrderAliSuccess(aliPayOrderEntity);
        onRefresh();
        MessageBus.get("refresh").post(null);
    }

    @Override
    public void payOrderAliFailed(String hint) {
        super.payOrderAliFailed(hint);
        btn_pay.setEnabled(true);
    }

    @Override
    public void payOrderWechatFailed(String hint) {
        super.payOrderWechatFailed(hint);
        btn_pay.setEnabled(true);
    }

    @Override
    public void payOrderWechatSuccess(WechatPayOrderEntity wechatPayOrderEntity) {
        super.payOrderWechatSuccess(wechatPayOrderEntity);
        MessageBus.get("refresh").post(null);
        onRefresh();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_good_order_detail;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        if (extras != null) {
            // If there are no extras or the key is missing, orderId stays null. Loads then go out
            // with null, and toPay sends nothing.
            orderId = extras.getString("order_id");
        }
    }

    @Override
    protected void initViewsAndEvents() {
        swipe_refresh_layout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorAccent));
        swipe_refresh_layout.setOnRefreshListener(this);
        // The spinner is started by hand because the first load below is not started by a swipe.
        // showOrderDetail or showLoadFailed stops it.
        swipe_refresh_layout.setRefreshing(true);

        icon_title.setText("订单详情");

        icon_save.setVisibility(View.VISIBLE);
        icon_save.setText("客服");



        /**
         * 商品列表
         */
        recycler_goods.setLayoutManager(new LinearLayoutManager(this) {
            // Both lists refuse vertical scrolling, so they never scroll on their own and vertical
            // drags go to the enclosing refresh layout.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recycler_order_data.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // A transparent divider only adds space: 30dp between goods items here and 12dp between
        // order-data rows below.
        recycler_goods.addItemDecoration(new DividerDecoration.Builder(mContext)
                .setHeight(DisplayUtils.dp2px(30))
                .setColor(Color.TRANSPARENT)
                .build());
        goodsAdapter = new GoodOrderDetailGoodDataItemAdapter();
        recycler_goods.setAdapter(goodsAdapter);


        recycler_order_data.addItemDecoration(new DividerDecoration.Builder(mContext)
                .setHeight(DisplayUtils.dp2px(12))
                .setColor(Color.TRANSPARENT)
                .build());
        orderDataAdapter = new GoodOrderDetailOrderDataItemAdapter();
        recycler_order_data.setAdapter(orderDataAdapter);
        // Clicks on child views inside order-data rows come back to onItemChildClick, which
        // handles the copy buttons.
        orderDataAdapter.setOnItemChildClickListener(this);

        // the presenter registers itself through setPresenter
        new OrderDetailPresenterImpl(this, this);
        // The constructor above has already stored itself in presenter through setPresenter, so
        // this first load has a presenter to call.
        presenter.loadOrderDetail(orderId);//加载订单信息

        new GoodRecommendView(this, 6, "订单详情页").setup();

    }

    /**
     * 删除订单弹框
     */
    private void showDeleteOrderDialog(View view) {
        LogUtils.e("删除订单");
        // The order is deleted only after the ensure button is pressed, and success comes back in
        // onDeleteOrderSuccess.
        new CustomAlertDialog(mContext)
                .setTitle("您确定要删除该订单记录吗？")
                .setTitleTextSize(17)
                .setButtonsTextSize(14)
                .setEnsureText(null,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                presenter.deleteOrder(orderId);
                            }
                        })
                .show();
    }

    private void jumpToGoodDetail(GoodOrderDetailEntity data, View view) {
        Bundle bundle = new Bundle();
        // Only the first goods item's gid and sid are sent, so an order with several items reopens
        // just that first item.
        bundle.putString("gid", String.valueOf(data.getGoods_data().get(0).getGid()));
        bundle.putString("sid", String.valueOf(data.getGoods_data().get(0).getSid()));
        bundle.putString("forward_address_name","订单详情页");
        readyGo(GoodDetailActivity.class, bundle);
    }



    private void jumpToLogistics(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("order_id", orderId);
        readyGo(GoodLogisticsInformationActivity.class, bundle);
    }

    /**
     * 加载订单详情成功
     */
    @Override
    public void showOrderDetail(GoodOrderDetailEntity data) {
        // The presenter may answer after the activity is gone, and in that case the result is
        // ignored without touching any views.
        if (isDestroyed()) return;

        // A null entity is treated as a failed load and only swaps the success layout for the
        // failure layout, without a message or toast.
        if (data != null) {
            if (ll_success != null)
                ll_success.setVisibility(View.VISIBLE);
            if (rl_failed != null)
                rl_failed.setVisibility(View.GONE);

            if (swipe_refresh_layout != null && swipe_refresh_layout.isRefreshing())
                swipe_refresh_layout.setRefreshing(false);

            if (ll_mid != null && ll_mid.getVisibility() == View.GONE)
                ll_mid.setVisibility(View.VISIBLE);

            if (layout_bottom_pay_layout != null && layout_bottom_pay_layout.getVisibility() == View.GONE)
                layout_bottom_pay_layout.setVisibility(View.VISIBLE);

            /**
             * 去支付页面 还是 状态显示页面
             */
            if (data.getStatus() == 0 && data.getTime_remaining() > 0) { //去支付的状态
                // The payment state needs both status 0 and time left. For example, status 0 with
                // time_remaining 0 takes the else branch and shows the server's des text instead
                // of a countdown. The countdown calls onCountDownFinish on this activity when it
                // runs out.
                LogUtils.e(data.getTime_remaining());
                order_countdown_tv.setTime(data.getTime_remaining());
                order_countdown_tv.setVisibility(View.VISIBLE);
                order_countdown_tv.setIsTimeEndTextNeedHour(false);
                order_countdown_tv.setIsBlackSpanBackground(false);
                order_countdown_tv.setOnCountDownFinishListener(this);
                order_countdown_tv.setTextColor(getResources().getColor(R.color.text_red));
                order_status.setText("内未付款此订单将关闭");
                line.setVisibility(View.VISIBLE);

                // initPayShow builds the payment-way layout the first time an unpaid order is
                // shown, and later loads reuse it.
                if (pay_way_layout == null) {
                    initPayShow();
                }
                pay_way_layout.setVisibility(View.VISIBLE);
            } else {
                order_countdown_tv.setVisibility(View.GONE);
                order_status.setText(data.getDes());
                line.setVisibility(View.GONE);
                // pay_way_layout may not exist yet if no unpaid order has been shown on this
                // screen, which is why it is checked for null.
                if (pay_way_layout != null) {
                    pay_way_layout.setVisibility(View.GONE);
                }
            }

            /**
             * 商品数据列表
             */
            if (data.getGoods_data() != null) {
                // setList replaces the adapter's contents, so a reload does not append duplicates.
                goodsAdapter.setList(data.getGoods_data());
            }

            /**
             * 总价
             */
            if (data.getTotal_amount() != null) {
                // The total is shown as received, with the yuan sign in front.
                total_amount.setText("￥" + data.getTotal_amount());
            }

            /**
             * 快递数据
             */

            if (data.getKd_data() != null) {
                if (data.getKd_data().getName() != null) {
                    tv_kd_name.setText(data.getKd_data().getName());
                }

                if (data.getKd_data().getPrice() != null) {
                    tv_kd_price.setText(data.getKd_data().getPrice());
                }
            } else {
                // Without shipping data the whole shipping row is hidden. When data is present, a
                // null name or price is skipped and the earlier text stays.
                tv_kd.setVisibility(View.GONE);
            }

            /**
             * 地址信息
             */
            if (data.getAddress_data() != null) {
                user_name.setText(data.getAddress_data().getName());
                user_phone.setText(data.getAddress_data().getPhone());
                user_address.setText(data.getAddress_data().getAddress());
            }

            /**
             * 订单信息
             */
            if (data.getOrder_data() != null) {
                orderDataAdapter.setList(data.getOrder_data());
            }


            /**
             * 按钮数据
             */
            if (data.getBtn_data().getTop() != null) {
                btn_top.setVisibility(View.VISIBLE);
                // Top button type 1 deletes the order and shows grey text. Types 5 and 6 reopen
                // the goods page and show the accent colour. Any other type keeps the colour and
                // listener it already had, but still takes the new label.
                if (data.getBtn_data().getTop().getType() == 1) {//1: 删除订单按钮
                    btn_top.setTextColor(Color.parseColor("#999999"));
                    btn_top.setOnClickListener(v -> showDeleteOrderDialog(v));
                } else if (data.getBtn_data().getTop().getType() == 6 || data.getBtn_data().getTop().getType() == 5) { //5、6: 再次购买按钮

                    btn_top.setTextColor(Color.parseColor("#00D8D3"));
                    // The lambda captures this load's data, so a click uses the goods list from
                    // the response that set the listener. A later load replaces the listener.
                    btn_top.setOnClickListener(v -> jumpToGoodDetail(data, v));
                }
                btn_top.setText(data.getBtn_data().getTop().getName());
            }

            // The middle button always opens the logistics screen for this order whatever its
            // type, and only its label comes from the data.
            if (data.getBtn_data().getMiddle() != null) {
                btn_mid.setVisibility(View.VISIBLE);
                btn_mid.setText(data.getBtn_data().getMiddle().getName());//物流信息
                //跳转物流信息界面
                btn_mid.setOnClickListener(v -> jumpToLogistics(v));
            }


            if (data.getBtn_data().getBottom() != null) {
                btn_pay.setText(data.getBtn_data().getBottom().getName());
                btn_pay.setEnabled(true);

                // The bottom type is read at click time from the captured data. Type 2 starts
                // payment through toPay, 8 asks for confirmation before confirmReceipt, and 5 or 6
                // open the goods page for the first item. Other types do nothing on click.
                btn_pay.setOnClickListener(v -> {
                    if (data.getBtn_data().getBottom().getType() == 2) {
                        toPay();

                    } else if (data.getBtn_data().getBottom().getType() == 8) { //8:确认收货按钮
                        // Receipt is confirmed only after the ensure button is pressed, and
                        // success comes back through onConfirmReceiptSuccess.
                        new CustomAlertDialog(mContext)
                                .setTitle("为避免造成财产损失，请务必于收到商品之后确认收货")
                                .setTitleTextSize(17)
                                .setButtonsTextSize(14)
                                .setEnsureText(null,
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                presenter.confirmReceipt(orderId);
                                            }
                                        })
                                .show();
                    } else if (data.getBtn_data().getBottom().getType() == 5 || data.getBtn_data().getBottom().getType() == 6) {//5、6: 再次购买按钮
                        LogUtils.e("去再次购买页面");
                        Bundle bundle = new Bundle();
                        bundle.putString("gid", String.valueOf(data.getGoods_data().get(0).getGid()));
                        bundle.putString("sid", String.valueOf(data.getGoods_data().get(0).getSid()));
                        bundle.putString("forward_address_name","订单详情页");
                        readyGo(GoodDetailActivity.class, bundle);
                    }
                });
            }

            /**
             * 活动底标
             */
            if (data.getActive_data() != null) {
                activeLayout.setVisibility(View.VISIBLE);
                activePrice.setText("-¥" + data.getActive_data().getPrice());
                Drawable drawable = null;
                // Type 1 shows the switch_off icon, and every other type shows switch_on.
                if (data.getActive_data().getType() == 1) {
                    drawable = ContextCompat.getDrawable(mContext, R.mipmap.switch_off);
                } else {
                    drawable = ContextCompat.getDrawable(mContext, R.mipmap.switch_on);
                }
                // setCompoundDrawables draws the drawable within its own bounds, so they are first
                // set to its minimum size. Without bounds the icon would not be visible.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                activeText.setCompoundDrawables(drawable, null, null, null);
                activeText.setText(data.getActive_data().getName());
            } else {
                // Hidden here so that a discount shown by an earlier load does not stay on screen.
                activeLayout.setVisibility(View.GONE);
            }

        } else {
            if (rl_failed != null)
                rl_failed.setVisibility(View.VISIBLE);
            if (ll_success != null)
                ll_success.setVisibility(View.GONE);
        }

    }


    @Override
    public void onRefresh() {
        // presenter is null only before initViewsAndEvents has built it, and a refresh then does
        // nothing.
        if (presenter != null) {
            presenter.loadOrderDetail(orderId);
        }
    }

    @Override
    public void showLoadFailed(String message) {
        // Stops the spinner, replaces the content with the failure layout showing the message, and
        // also shows the same message as a toast.
        if (swipe_refresh_layout != null && swipe_refresh_layout.isRefreshing())
            swipe_refresh_layout.setRefreshing(false);
        if (ll_success != null)
            ll_success.setVisibility(View.GONE);
        if (rl_failed != null)
            rl_failed.setVisibility(View.VISIBLE);
        if (tv_failed != null)
            tv_failed.setText(message);

        showToast(message);
    }

    @Override
    public void setPresenter(OrderDetailPresenter presenter) {
        // Called by the presenter while it is being constructed in initViewsAndEvents, which is
        // how this field gets its value.
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the order-data adapter's list, which holds the OrderDataEntity rows set
        // in showOrderDetail.
        OrderDataEntity orderDataEntity = (OrderDataEntity) adapter.getData().get(position);

        // Either copy button copies that row's value to the clipboard, not its name.
        if (view.getId() == R.id.copy_btn_1 || view.getId() == R.id.copy_btn_2) {
            LogUtils.e("点击了复制按钮");
            LogUtils.e(orderDataEntity.getName());
            LogUtils.e(orderDataEntity.getValue());
            LogUtils.e("点击了复制按钮");
            ClipboardUtils.copy(orderDataEntity.getValue(), mContext);
            ToastUtils.showShort("已复制");
        }
    }

    @Override
    public void onConfirmReceiptSuccess() {
        // Reloads so the status and buttons show the received order, then posts
        // CONFIRM_RECEIPT_SUCCESS with orderId on the event bus for other listeners.
        onRefresh();
        ToastUtils.showShort("收货成功!");
        EventBusHelper.getInstance().post(new EventCenter<>(BaseRequestCode.CONFIRM_RECEIPT_SUCCESS, orderId));

    }

    /**
     * Opens customer service and passes this page's label with the request.
     */
    @OnClick(R.id.icon_save)
    public void onServiceClick(View v) {
        RouteUtils.toCustomerService(mContext, "订单详情页");
    }

    @OnClick(R.id.icon_back)
    public void onClick(View v) {
        onBackPressed();
    }

    @Override
    public void onDeleteOrderSuccess(String data) {
        // The screen closes first and then posts ORDER_DETAIL_SUCCESS with the returned data. The
        // post does not touch this activity's views.
        finish();
        EventBusHelper.getInstance().post(new EventCenter<>(BaseRequestCode.ORDER_DETAIL_SUCCESS, data));
    }
}
