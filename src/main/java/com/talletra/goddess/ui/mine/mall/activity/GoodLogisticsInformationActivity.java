/*
 * Shows the delivery tracking of one order: recipient details, tracking and order numbers, and a
 * list of tracking entries. getBundleExtras reads the order and platform ids. initViewsAndEvents
 * builds the list, creates the presenter and requests the data, and pull-to-refresh repeats that
 * request. The presenter answers through onLogisticsLoaded or onLogisticsFailed, which switch
 * between the success panel and the failure panel.
 */
package com.talletra.goddess.ui.mine.mall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.beans.mall.GoodLogisticsInformationEntity;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.ui.mine.mall.adapter.GoodLogisticsInformationItemAdapter;
import com.talletra.goddess.ui.mine.mall.view.LinearItemDecoration;
import com.talletra.goddess.util.RouteUtils;

import contract.GoodLogisticsPresenter;
import contract.GoodLogisticsView;

import presenter.GoodLogisticsPresenterImpl;

/**
 *
 * description: 物流信息
 */
public class GoodLogisticsInformationActivity extends BaseActivity implements GoodLogisticsView, SwipeRefreshLayout.OnRefreshListener {
    @BindView(2131368411)
    TextView user_name;
    @BindView(2131368412)
    TextView user_phone;
    @BindView(2131368409)
    TextView user_address;
    @BindView(2131368353)
    TextView logistics_num;
    @BindView(2131368369)
    TextView order_num;
    @BindView(2131366660)
    RecyclerView logistics_information_list;
    @BindView(2131364147)
    TextView title;
    @BindView(2131364138)
    TextView customer_service;
    @BindView(2131368361)
    TextView no_information;
    @BindView(2131367341)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(2131365586)
    LinearLayout ll_success;
    @BindView(2131366847)
    RelativeLayout rl_failed;
    @BindView(2131368329)
    TextView tv_failed;
    @BindView(2131368365)
    TextView tv_order;
    private GoodLogisticsInformationItemAdapter logisticsAdapter;

    private GoodLogisticsPresenter presenter;
    /**
     * Read from the "lpid" extra and passed with orderId to every loadLogistics call. It stays
     * null if the extra is absent.
     */
    private String logisticsPlatformId;
    //订单ID
    private String orderId;

    @Override
    protected int getContentViewLayoutID() {
        return 2131558590;
    }

    @Override
    public void setPresenter(GoodLogisticsPresenter presenter) {
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    @Override
    protected void initViewsAndEvents() {
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, 2131100392));
        swipeRefreshLayout.setOnRefreshListener(this);
        // The spinner starts before the first request, and either callback turns it off when it
        // finds it running.
        swipeRefreshLayout.setRefreshing(true);

        title.setText("物流信息");
        customer_service.setText("客服");
        customer_service.setVisibility(View.VISIBLE);

        logisticsAdapter = new GoodLogisticsInformationItemAdapter();
        logistics_information_list.setAdapter(logisticsAdapter);

        // The overridden layout manager reports that it cannot scroll vertically, so the list
        // itself never scrolls.
        logistics_information_list.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        logistics_information_list.addItemDecoration(new LinearItemDecoration(40, 0, 0, 25, this.getResources().getColor(2131100235), 4));
        // Not kept here. presenter is set through setPresenter, and the unchecked loadLogistics
        // call below relies on that having happened.
        new GoodLogisticsPresenterImpl(GoodLogisticsInformationActivity.this);

        // The order-number row is shown only when an order id came in the extras.
        if (orderId != null && !orderId.isEmpty()) {
            tv_order.setVisibility(View.VISIBLE);
        } else {
            tv_order.setVisibility(View.GONE);
        }
        presenter.loadLogistics(orderId, logisticsPlatformId);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        if (extras != null) {
            orderId = extras.getString("order_id");
            logisticsPlatformId = extras.getString("lpid");
        }
    }

    @OnClick({2131364075, 2131364138})
    public void onClick(View view) {
        // Both ids route here, and the clicked view's id chooses between going back and opening
        // customer service with a label naming this page.
        int i = view.getId();
        if (i == 2131364075) {
            onBackPressed();
        } else if (i == 2131364138) {//跳转到客服
            LogUtils.e("去客服页面");
            RouteUtils.openCustomerService(this.mContext, "物流详情页");
        }
    }

    @Override
    public void onRefresh() {
        // Refresh is ignored until both presenter and orderId are set.
        if (presenter != null && orderId != null) {
            presenter.loadLogistics(orderId, logisticsPlatformId);
        }
    }

    @Override
    public void onLogisticsFailed(String message) {
        // The failure panel replaces the success panel. The message appears both in tv_failed and
        // as a toast, and the tracking list is swapped for the no-information text.
        rl_failed.setVisibility(View.VISIBLE);
        ll_success.setVisibility(View.GONE);
        tv_failed.setText(message);
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        ToastUtils.showShort(message);
        no_information.setVisibility(View.VISIBLE);
        logistics_information_list.setVisibility(View.GONE);
        logistics_num.setText("暂无物流信息");
    }

    @Override
    public void onLogisticsLoaded(GoodLogisticsInformationEntity entity) {
        LogUtils.e(entity);
        // A null entity shows the failure panel without setting any message.
        if (entity != null) {
            ll_success.setVisibility(View.VISIBLE);
            rl_failed.setVisibility(View.GONE);
            if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
            // Assumes order_info and its address_data are present. The recipient name, phone,
            // address, tracking number and order number are all read from them.
            LogUtils.e(entity.getOrder_info().getAddress_data().getName());
            logisticsAdapter.setList(entity.getKd_info());
            user_name.setText(entity.getOrder_info().getAddress_data().getName());
            user_phone.setText(entity.getOrder_info().getAddress_data().getPhone());
            user_address.setText(entity.getOrder_info().getAddress_data().getAddress());
            logistics_num.setText(entity.getOrder_info().getKd_id());
            order_num.setText(entity.getOrder_info().getOrder_id());

            if (TextUtils.isEmpty(entity.getOrder_info().getKd_id())) logistics_num.setText("暂无物流信息");

            // An absent or empty kd_info list hides the list and shows the no-information text; a
            // non-empty one does the reverse.
            if (entity.getKd_info() == null || entity.getKd_info().size() == 0) {
                no_information.setVisibility(View.VISIBLE);
                logistics_information_list.setVisibility(View.GONE);
            } else {
                no_information.setVisibility(View.GONE);
                logistics_information_list.setVisibility(View.VISIBLE);
            }
        } else {
            rl_failed.setVisibility(View.VISIBLE);
            ll_success.setVisibility(View.GONE);
            if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
        }

    }
}
