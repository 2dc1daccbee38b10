/*
 * Shows a paged, pull-to-refresh list of the user's orders and handles each row's actions: detail,
 * logistics, confirm receipt, delete, cancel and pay. The fragment arguments fix the list type,
 * order type and live flag, and every load sends those same values through
 * presenter.requestPayCode. The presenter then reports back through the PayView methods here. Row
 * clicks record clickedPosition, and later payment, removal and post-payment navigation read that
 * index and pendingOrderId, so they act on the last clicked row. Each page also carries the coin
 * balance and the payment-password status, which decide whether coin payment goes ahead.
 */
package com.talletra.goddess.ui.mine.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.mine.presenter.MineOrderPresenterImpl;
import app.mvp.PayPresenter;
import app.mvp.PayView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.talletra.goddess.base.BaseFragment;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.beans.fortune.MineOrderItemEntity;
import com.talletra.goddess.beans.thirdservice.AliPayOrderEntity;
import com.talletra.goddess.beans.thirdservice.WechatPayOrderEntity;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.libbase.R;
import com.talletra.goddess.libbase.base.DividerDecoration;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.ui.mine.activity.MineCGCoinDepositActivity;
import com.talletra.goddess.ui.mine.activity.MineOrderDetailActivity;
import com.talletra.goddess.ui.mine.adapter.MineOrderItemAdapter;
import com.talletra.goddess.ui.mine.kotlin.activity.ForgePwdActivity;
import com.talletra.goddess.ui.mine.kotlin.activity.PayPasswordSettingActivity;
import com.talletra.goddess.ui.mine.mall.activity.GoodLogisticsInformationActivity;
import com.talletra.goddess.ui.mine.mall.activity.MallOrderDetailActivity;
import com.talletra.goddess.ui.mine.view.CustomPasswordEditText;
import com.talletra.goddess.util.AppUtils;
import com.talletra.goddess.util.RouteUtils;
import com.talletra.goddess.util.ThrottleUtils;
import com.talletra.goddess.view.CustomAlertDialog;
import com.talletra.goddess.view.CustomNewAlertDialog;
import com.talletra.goddess.view.OrderPayDialog;
import com.talletra.goddess.view.PayPwdAlertDialog;
import com.mivizo.project.mvvm.core.widget.dialog.DialogExtKt;

import pay.AliPayHelper;
import pay.WechatPayHelper;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

/**
 * 我的订单列表
 */
public class MineOrderListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        OnLoadMoreListener, PayView, OnItemChildClickListener, OnItemClickListener {
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private MineOrderItemAdapter adapter;
    /**
     * Sent with every list request and used to index R.array.order_type; it stays 0 when no
     * arguments are given.
     */
    private int listType;
    /**
     * Stays null when no arguments are given or the key is absent, and is passed to the presenter
     * as is.
     */
    private String orderTypeArg;
    private PayPresenter presenter;
    private OrderPayDialog payDialog;
    private CustomNewAlertDialog setPwdDialog;
    /**
     * Also chooses which empty-list message is shown.
     */
    private int isLive = 0;//0=非直播，1=直播
    /**
     * Stays -1 until the first page arrives, then comes from the list response and password
     * events; any value other than 0 or 1 makes coin payment show a failure toast.
     */
    private int coinPwdStatus = -1; //支付密码设置状态
    /**
     * Replaced on every page load and compared with payAmount before a coin payment.
     */
    private int cgCoinBalance = 0; //当前余额
    /**
     * The child view of the row being cancelled; showPayRetry hides it once the list reloads.
     */
    private View clickedView; // 记录点击的View
    /**
     * Set by any row click and reset to -1 after a local removal.
     */
    private int clickedPosition=-1; //记录点击的位置
    /**
     * Created on the first coin payment only, so it is null until then.
     */
    protected PayPwdAlertDialog payPwdDialog;
    private int payAmount=0; //订单金额
    /**
     * Payment results only act when this matches the order id at clickedPosition.
     */
    private String pendingOrderId;



    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_mine_order_list;
    }

    @Override
    protected View getLoadingTargetView() {
        return refresh_layout;
    }

    /**
     * Reads the arguments, sets up the list, its listeners and the payment dialog, then creates
     * the presenter; the first load happens later in onFirstUserVisible.
     */
    @Override
    protected void initViewsAndEvents() {
        // 获取列表的类型
        Bundle arguments = getArguments();
        if (arguments != null) {
            // getInt returns 0 when the key is missing.
            listType = arguments.getInt("type");
            orderTypeArg = arguments.getString("order_type");
            isLive = arguments.getInt("is_live");
        }

        HashMap<String, String> orderParams = new HashMap<>();
        orderParams.put("orderType", getResources().getStringArray(R.array.order_type)[listType]);
        refresh_layout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorPrimary));
        refresh_layout.setOnRefreshListener(this);
        // The spinner shows at once and is stopped by showPayOrderList or showPayResult.
        refresh_layout.setRefreshing(true);
        DividerDecoration dDecoration = new DividerDecoration.Builder(mContext)
                .setColor(0xFFF9F9F9)
                .setHeight(R.dimen.dp_10)
                .build();
        recyclerView.addItemDecoration(dDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MineOrderItemAdapter(mContext,false );
        recyclerView.setAdapter(adapter);

        // A zero-height header adds one counted row to the adapter, which showPayEmpty allows for
        // when it checks for an empty list.
        View headerView = new View(mContext);
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        adapter.addHeaderView(headerView);

        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        //初始化支付弹框
        payDialog = new OrderPayDialog(getActivity(), new OrderPayDialog.OnPayChoiceClickListener() {
            @Override
            public void payOrderAli() {
                if (adapter != null && clickedPosition >= 0) {
                    // The Ali choice passes the row's order id to presenter.refundPayment.
                    presenter.refundPayment(adapter.getItem(clickedPosition).getOrder_id());
                }
            }
            @Override
            public void payOrderWechat() {
                if (adapter != null && clickedPosition >= 0) {
                    // The WeChat choice passes the row's order id to presenter.cancelPay.
                    presenter.cancelPay(adapter.getItem(clickedPosition).getOrder_id());
                }
            }

            @Override
            public void payOrderCGCoin() {
                if (adapter != null && clickedPosition >= 0) {
                    LogUtils.e("当前需要支付："+payAmount);
                    LogUtils.e("所有准币余额为："+cgCoinBalance);
                    // Example: a balance of 80 against a payAmount of 99 opens the deposit screen
                    // instead of asking for the password.
                    if (cgCoinBalance < payAmount) {
                        onGetPayCode410(); // 准币不足
                        return;
                    }
                    if (coinPwdStatus == 0) {
                        showSetPayPasswordDialog(); // 没有设置支付密码
                    } else if (coinPwdStatus == 1) {
                        showPayPwdDialog(); // 已设置支付密码，调支付
                    } else {
                        ToastUtils.showShortSafe("获取失败，请稍后再试");
                    }
                }
            }
        });

        // presenter 通过 setPresenter 关联到本页面
        new MineOrderPresenterImpl(this, AppUtils.getVersionCode(mContext));

    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        super.onEventComming(eventCenter);
        LogUtils.i("======订单列表eventcode===" + eventCenter.getEventCode());
        // A payment result from either SDK counts only when it belongs to the order the user
        // started paying for.
        if (eventCenter.getEventCode() == BaseRequestCode.WECHAT_PAY_RESULT_EVENTCODE ||
                eventCenter.getEventCode() == BaseRequestCode.ALI_PAY_RESULT_EVENTCODE) {
            if (adapter != null && clickedPosition >= 0) {
                MineOrderItemEntity item = adapter.getItem(clickedPosition);
                // If the list was refreshed and the clicked row now holds a different order, the
                // ids differ and the event is ignored.
                if (pendingOrderId != null && item != null && pendingOrderId.equals(item.getOrder_id()) ) {
                    // 支付成功，跳转订单详情页并刷新列表
                    final MineOrderItemEntity entity = item;
                    // The delay gives time before the detail screen opens, and the isAdded check
                    // skips navigation when the fragment is gone by then.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!isAdded()){
                                return;
                            }
                            openOrderDetail(entity);
                        }
                    }, 300);
                    // The refresh starts at once, before the delayed navigation.
                    onRefresh();
                }
            }
        } else if (eventCenter.getEventCode() == BaseRequestCode.ORDER_DETAIL_SUCCESS) { // 移除已点击的订单
            // Removes the clicked row locally through showPayEmpty, without reloading.
            showPayEmpty();
        } else if (eventCenter.getEventCode() == BaseRequestCode.CONFIRM_RECEIPT_SUCCESS) { //确认收货成功
            onRefresh();
        }else if (eventCenter.getEventCode() ==BaseRequestCode.SETTING_PWD) { //设置密码成功
            // Later coin payments go straight to the password dialog, and openOrderDetail passes
            // the new status on.
            coinPwdStatus = 1; // 已设置支付密码
        }else if (eventCenter.getEventCode() ==BaseRequestCode.RESETTING_PWD) { //重置密码成功
            coinPwdStatus = 0; // 将支付密码设置为未设置
        }
    }

    /**
     * The first page loads only when the page is first shown to the user, not when the view is
     * created.
     */
    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        if (presenter != null) {
            presenter.requestPayCode(true, listType, orderTypeArg, isLive);
        }
    }

    @Override
    protected void onUserInvisible() {
        super.onUserInvisible();
        if (isAdded()) {
            onDestroy();
        }
    }

    /**
     * false asks for the next page, which showPayOrderList appends.
     */
    @Override
    public void onLoadMore() {
        if (presenter != null) {
            presenter.requestPayCode(false, listType, orderTypeArg, isLive);
        }
    }

    @Override
    public void onRefresh() {
        if (presenter != null) {
            presenter.requestPayCode(true, listType, orderTypeArg, isLive);
        }
    }

    @Override
    public void setPresenter(PayPresenter presenter) {
        // This is the only place the presenter field is assigned.
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    @Override
    public void showPayError(String error) {
        if (isAdded()) {
            ToastUtils.showShort(error);
        }
        // The error is also shown as the hint inside the password dialog.
        payPwdDialog.settingPayErrorHint(error);
    }

    @Override
    public void showPayCancelError(String error) {
        ToastUtils.showShort(error);
    }

    /**
     * Used as the confirm-receipt result: it shows the received toast and reloads the first page.
     */
    @Override
    public void hidePayLoading() {
        ToastUtils.showShort("收货成功!");//确认收货成功
        onRefresh();
    }

    /**
     * The coin-payment success path, matching the SDK branch in onEventComming, with the same
     * order-id check and delayed navigation.
     */
    @Override
    public void showPaySuccess() {
        if (isDetached()) { //没有依附到Activity上
            return;
        }

        if (adapter != null && clickedPosition >= 0) {
            MineOrderItemEntity item = adapter.getItem(clickedPosition);
            if (item != null && pendingOrderId.equals(item.getOrder_id()) ) {
                // 支付成功，跳转订单详情页并刷新列表
                final MineOrderItemEntity entity = item;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        navigateOrderDetail(entity);
                    }
                }, 300);
                onRefresh();
            }
        }
        // The password dialog closes even when the ids do not match.
        if (payPwdDialog != null) payPwdDialog.dismiss();
    }

    /**
     * 删除订单记录
     */
    private Unit deleteOrderRecord(String order_id) {
        presenter.checkPayStatus(order_id);
        return null;
    }

    /**
     * Runs after a cancel: it reloads the first page and hides the child view recorded by
     * cancelOrderRecord.
     */
    @Override
    public void showPayRetry() {

        if (presenter != null) {
            presenter.requestPayCode(true, listType, orderTypeArg, isLive);
        }

        if (clickedView != null) {
            clickedView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPayEmpty() {
        if (isAdded() && adapter != null) {
            // 通过已记录的点击位置删除指定item
            if (clickedPosition > -1 && adapter.getData().size() > clickedPosition) {
                adapter.remove(clickedPosition);
                clickedPosition = -1;
                // At most one counted row means only the zero-height header is left, so the empty
                // message is shown.
                if (adapter.getItemCount() <= 1) {
                    if (isLive == 1) {
                        showEmpty(getString(R.string.mine_live_order_empty));
                    } else {
                        showEmpty(getString(R.string.mine_order_empty));
                    }
                }
            }
        }
    }

    @Override
    public void showPayTip(String tip) {
        if (isAdded()) {
            ToastUtils.showShort(tip);
        }
    }

    @Override
    public void showPayNotice(String tip) {
        showToast(tip);
    }

    /**
     * On a failed refresh it stops the spinner and shows an error; on a failed next page it marks
     * load-more as failed so the footer offers a retry.
     */
    @Override
    public void showPayResult(boolean isRefresh, String error) {
        if (isAdded() && recyclerView != null) {
            if (isRefresh) {
                refresh_layout.setRefreshing(false);
                showGetDataError(getString(com.talletra.goddess.model_bean.R.string.getdata_error_hint));
            } else {
                adapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }

    @Override
    public void payOrderWechatSuccess(WechatPayOrderEntity entity) { //微信支付获取成功
         WechatPayHelper.startPay(entity);
    }

    @Override
    public void payOrderWechatFailed(String message) {
        if (isAdded()) {
            ToastUtils.showShort(message);
        }
    }

    @Override
    public void payOrderAliSuccess(AliPayOrderEntity entity) { //支付宝支付获取成功
        new AliPayHelper(getActivity(), entity.getPay_url());
    }

    @Override
    public void payOrderAliFailed(String message) {
        if (isAdded()) {
            ToastUtils.showShort(message);
        }
    }
    /**
     * Opens the deposit screen marked as coming from an order; it is also called locally when the
     * balance is too low.
     */
    @Override
    public void onGetPayCode410() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromPlaceOrder",true);//从下单跳转
        readyGo(MineCGCoinDepositActivity.class,bundle);
    }

    @Override
    public void showPayOrderList(boolean isRefresh, List<MineOrderItemEntity> list, boolean isCanLoadMore, int isSetCoinPwd, int cgCoin) {
        // Balance and password status are stored even when the fragment is detached, so a later
        // payment uses the latest values.
        coinPwdStatus = isSetCoinPwd;
        cgCoinBalance = cgCoin;
        if (isAdded() && recyclerView != null) {
            if (list != null && list.size() > 0) {
                // The host activity's filter icon is shown only when a page has orders, and is
                // never hidden here.
                if (getActivity() != null && getActivity().findViewById(R.id.icon_filter) != null){
                    getActivity().findViewById(R.id.icon_filter).setVisibility(View.VISIBLE);
                }
                // A refresh replaces the whole list, while a next page appends to it.
                if (isRefresh) {
                    hideEmpty();
                    refresh_layout.setRefreshing(false);
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    adapter.setList(list);
                } else {
                    adapter.addData(list);
                }
            } else {
                if (isRefresh) {
                    refresh_layout.setRefreshing(false);
                    if (isLive == 1) {
                        showEmpty(getString(R.string.mine_live_order_empty));
                    } else {
                        showEmpty(getString(R.string.mine_order_empty));
                    }
                }
                // An empty page turns off load-more.
                adapter.getLoadMoreModule().setEnableLoadMore(false);
            }
            LogUtils.e("isCanLoadMore====" + isCanLoadMore);
            // This reports whether more pages exist, so the footer either waits for the next
            // scroll or shows that the list has ended.
            if (isCanLoadMore) {
                adapter.getLoadMoreModule().loadMoreComplete();
            } else {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    /**
     * Shows the spinner only when it is not already running, then reloads from the first page.
     */
    @Override
    public void updateData() { //刷新订单列表
        if (refresh_layout != null && !refresh_layout.isRefreshing()) {
            refresh_layout.setRefreshing(true); // 重新请求订单
        }
        if (presenter != null) {
            presenter.requestPayCode(true, listType, orderTypeArg, isLive);
        }
    }
    @Override
    public void onItemChildClick( BaseQuickAdapter adapter, View view, int position) {
        // Clicks less than 400 ms apart are dropped, so a double tap cannot open two screens or
        // dialogs.
        if (ThrottleUtils.isCalledWithinInterval(400)) {
            // 在400ms内，忽略点击事件
            return;
        }
        // The position is recorded before the null check, so later callbacks read this row even
        // when its entity is null.
        clickedPosition = position;
        final MineOrderItemEntity entity = this.adapter.getItem(position);
        if (entity == null) {
            return;
        }
        // The row's buttons, by the button type the order lists: 1 delete, 2 pay, 4 cancel and 8 confirm
        // receipt as on the detail screens, 5 (buy again there) the product, 3 the detail, 7 the
        // logistics; a tap on a goods line comes as R.id.consult.
        if (view.getId() == R.id.consult || view.getId() == R.id.item_consult) { //跳转订单详情
            openOrderDetail(entity);
        } else if (view.getId() == R.id.tv_contact_staff) { //跳转物流信息
            Bundle bundle = new Bundle();
            bundle.putString("order_id", entity.getOrder_id());
            readyGo(GoodLogisticsInformationActivity.class, bundle);
        } else if (view.getId() == R.id.tv_no_bt1) { //确认收货
            // Receipt is confirmed only from the dialog's ensure button; the result arrives in
            // hidePayLoading.
            new CustomAlertDialog(mContext)
                    .setTitle("为避免造成财产损失，请务必于收到商品之后确认收货")
                    .setTitleTextSize(17)
                    .setButtonsTextSize(14)
                    .setEnsureText(null,new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            presenter.confirmPayment(entity.getOrder_id());
                        }
                    })
                    .show();
        } else if (view.getId() == R.id.tv_cancel) { //删除订单记录
            // The entity is captured here, so the dialog deletes the order it was opened for even
            // if clickedPosition changes later.
            DialogExtKt.newMessageChoiceDialog(mContext, "您确定要删除该订单记录吗？", null, null,
                    null, null,
                    () -> MineOrderListFragment.this.deleteOrderRecord(entity.getOrder_id()))
                    .show();
        } else if (view.getId() == R.id.tv_bt4) {
            // The tapped view is passed along so that showPayRetry can hide it after the cancel.
            DialogExtKt.newMessageChoiceDialog(mContext, "您确定要取消该订单记录吗？", null, null,
                    null, null,
                    () -> MineOrderListFragment.this.cancelOrderRecord(entity,view))
                    .show();
        } else if (view.getId() == R.id.tv_link && payDialog != null) { // 支付
            String result = UserInstance.INSTANCE.getMineArchivesName();
            // The stored string must be non-empty and contain at least one of the characters 1, 2
            // or 5, or payment is refused.
            if (TextUtils.isEmpty(result) || (
                    !result.contains("1") && !result.contains("2") && !result.contains("5"))) {
                showToast("未获取到支付方式，请退出APP重新打开~");
                return;
            }
            if (payDialog != null) {
                payDialog.show(entity.getTotal_amount());
                // The amount is truncated to whole coins: "12.5" gives 125, and "9.99" gives about
                // 99.9, stored as 99.
                payAmount=(int) (Float.parseFloat(entity.getTotal_amount())*10); //换算为准币数量
                pendingOrderId=entity.getOrder_id();//保存待支付订单id
                // This compares the order name text, not the order type.
                if (entity.getOrder_name().equals("商城订单")){ //商城订单不显示准币支付
                    payDialog.cgCoinVISIBLE(false);
                }else{
                    payDialog.cgCoinVISIBLE(true);
                }
            }
        }


        else if (view.getId() == R.id.tv_contact_customer_service) { //查看详情
            // Opens the product page for the order instead of the order detail.
            openOrderRoute(entity.getOrder_type(),entity.getVideo_id(), entity.getGid(),entity.getSid(),entity.getSrid());
        }
    }

    /**
     * Unlike child clicks, whole-row clicks are not throttled.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        clickedPosition = position;
        final MineOrderItemEntity entity = this.adapter.getItem(position);
        if (entity == null) {
            return;
        }
        openOrderDetail(entity); //跳转订单详情
    }

    //取消订单记录
    private Unit cancelOrderRecord(MineOrderItemEntity item, View view) {
        presenter.queryPayResult(item.getOrder_id());
        //记录需要隐藏的view
        clickedView=view;
        return null;
    }

    /**
     * Used after the delayed post, when the fragment may already be detached.
     */
    private void navigateOrderDetail(MineOrderItemEntity entity) {
        if (isAdded()) {
               openOrderDetail(entity);
        }
    }
    /**
     * Maps the order type to a local route name, adding query values for some types. Example: type
     * 6 with video id "abc" gives "course_detail?id=abc", and type 17 with srid 3 gives
     * "synastry_report_detail?srid=3&need_auth=1". Types with no case leave the address null and
     * nothing opens.
     */
    private void openOrderRoute(int orderType, String videoId, int gid, int sid, int srid) {
        String forwardAddress = null;
        switch (orderType) {
            case 2:
                forwardAddress = "day";
                break;
            case 8:
                forwardAddress = "vip_center?from=2";
                break;
            case 7:
                forwardAddress = "report_index";
                break;
            case 4:
                forwardAddress = "fortune_for_year";
                break;
            case 6:
                forwardAddress = "course_detail?id=" + videoId;
                break;
            case 3:
                forwardAddress = "fortune_for_month";
                break;
            case 5:
                forwardAddress = "acg_map";
                break;
            case 1:
                forwardAddress = "rectification";
                break;
            case 15:
                forwardAddress = "custom_report_index";
                break;
            case 16:
                forwardAddress = "divination_tarot";
                break;
            case 17:
                forwardAddress = "synastry_report_detail?srid="+srid+"&need_auth=1";
                break;
            case 14:
                forwardAddress = "mall_store_goods_detail?gid="+gid+"&sid="+sid+"&need_auth=0";
                break;
        }
        if (!TextUtils.isEmpty(forwardAddress)) {
            Bundle bundle = new Bundle();
            bundle.putString("forward_address_name", "我的订单");
            RouteUtils.startRoute(getActivity(), "local", forwardAddress, bundle);
        }
    }

    /**
     * 跳转订单详情页
     */
    private void openOrderDetail(MineOrderItemEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putString("order_id", entity.getOrder_id());
        bundle.putInt("order_type", entity.getOrder_type());
        bundle.putInt("coinPwdStatus",coinPwdStatus); //传递准币支付密码设置状态
        // Type 14 opens the mall detail screen, and every other type opens the general one.
        if (entity.getOrder_type()!=14) {  //非商城订单
            readyGo(MineOrderDetailActivity.class, bundle);
        }else{ //商城订单
            readyGo(MallOrderDetailActivity.class, bundle);
        }
    }
    /**
     * 显示设置支付密码对话框
     */
    private void showSetPayPasswordDialog(){
        if (setPwdDialog == null) {
            setPwdDialog = new CustomNewAlertDialog(getContext())
                    .setCancelable(false)
                    .setTitle("使用准币支付前\n请先设置支付密码")
                    .setRightText("去设置密码", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isSetting",true);
                            readyGo(PayPasswordSettingActivity.class, bundle);
                        }
                    })
                    .setLeftText("切换支付方式", null);
        }
        setPwdDialog.show();
    }
    /**
     * 准币支付密码对话框
     */
    private void showPayPwdDialog(){
        // The dialog is reused, but the amount and listeners are set on every call, so they use
        // the current payAmount and row.
        if (payPwdDialog == null) {
            payPwdDialog = new PayPwdAlertDialog(getContext());
        }
        payPwdDialog.setAmount("实付"+payAmount+"币");
        payPwdDialog.setInputPwd(new CustomPasswordEditText.PasswordEditListener() {
            @Override
            public void onDoneBtnCanClick(boolean canClick) {
            }
            @Override
            public void onInputFinish(String pwd) {
                // clickedPosition is read when input finishes, not when the dialog opened.
                presenter.bindPayAccount(adapter.getItem(clickedPosition).getOrder_id(),pwd);
            }
        });
        payPwdDialog.setOnPayPwdClickListener(new PayPwdAlertDialog.onPayPwdClickListener() {
            @Override
            public void onCloseDismiss() {
            }
            @Override
            public void onForgetPwdClick() {
                readyGo(ForgePwdActivity.class);  //跳转忘记密码
            }
        });
        payPwdDialog.show();
    }

}
