/*
 * Shows the outcome of a rectification submission and moves the user on to ordering or to starting
 * rectification. getBundleExtras reads the status, order status, info and live id.
 * initViewsAndEvents then picks the result image and texts from status, and when orderStatus is 1
 * it creates an AliPayOrderPresenter with this activity as its view. Tapping the order button
 * either asks the presenter to start rectification, answered through onOrderCreated or
 * onRequestFailed, or opens the place-order screen. Both success paths close this screen after a
 * short delay.
 */
package com.talletra.goddess.ui.mine.rectification.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import contract.AliPayOrderPresenterContract;
import contract.AliPayOrderView;

import butterknife.BindView;
import butterknife.OnClick;

import app.presenter2.AliPayOrderPresenter;

import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.beans.thirdservice.AliPayOrderEntity;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.model_bean.rectification.RectificationInfo;
import com.talletra.goddess.ui.mine.activity.MineOrderDetailActivity;
import com.talletra.goddess.ui.mine.activity.MinePlaceOrderActivity;
import com.talletra.goddess.util.ThrottleUtils;

public class RectificationSubmitResultActivity extends BaseActivity implements AliPayOrderView {
    @BindView(R.id.icon_back)
    ImageButton icon_back;
    @BindView(R.id.icon_title)
    TextView icon_title;
    @BindView(R.id.icon_save)
    TextView icon_save;
    @BindView(R.id.rectification_result_img)
    ImageView rectification_result_img;
    @BindView(R.id.rectification_result_entext)
    TextView rectification_result_entext;
    @BindView(R.id.rectification_result_chtext)
    TextView rectification_result_chtext;
    @BindView(R.id.rectification_pay_hint)
    TextView rectification_pay_hint;
    @BindView(R.id.btn_continue_add)
    Button btn_continue_add;
    @BindView(R.id.to_place_order)
    Button to_place_order;
    private RectificationInfo rectificationInfo;
    /**
     * Stays -1 only when no extras arrive, and -1 matches no branch in initViewsAndEvents.
     */
    private int status = -1;
    /**
     * A value of 1 makes the order button start rectification through the presenter; any other
     * value opens the place-order screen.
     */
    private int orderStatus;
    private String liveId;

    private AliPayOrderPresenterContract presenter;

    @Override
    public void onOrderCreated(AliPayOrderEntity aliPayOrderEntity) {
        // A null entity skips navigation and leaves the button disabled, but the delayed finish
        // below still closes the screen.
        if (aliPayOrderEntity != null) {
            to_place_order.setEnabled(true);
            Bundle bundle = new Bundle();
            bundle.putString("order_id", aliPayOrderEntity.getOrder_id());
            bundle.putInt("order_type", 1);
            bundle.putString("live_id", liveId);
            readyGo(MineOrderDetailActivity.class, bundle);
        }
        // Finishes 300 ms later so the detail screen launch is under way first; the isFinishing
        // check skips finish() if the activity is already closing, for example after back was
        // pressed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    finish();
                }
            }
        }, 300);
    }

    @Override
    public void setPresenter(AliPayOrderPresenterContract presenter) {
        // This is the only place the presenter field is filled, so onToPlaceOrderClick falls back
        // to the place-order screen until it is called.
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        if (extras != null) {
            rectificationInfo = extras.getParcelable("rectification_info");
            // A missing key reads as 0, which initViewsAndEvents shows as the failed result and
            // treats as the non-start order path.
            status = extras.getInt("status", 0);
            orderStatus = extras.getInt("order_status", 0);
            liveId = extras.getString("live_id");
            LogUtils.e("liveID====" + liveId);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.rectification_submit_result_layout;
    }

    @Override
    protected void initViewsAndEvents() {
        icon_back.setImageResource(R.drawable.icon_white_back);
        icon_title.setTextColor(Color.WHITE);
        icon_title.setText("校准生辰");
        icon_save.setVisibility(View.GONE);
        // If binding left the button null, only the header is styled and the result views keep
        // their layout defaults.
        if (null == to_place_order) {
            return;
        }

        // 0 shows failure and hides the pay hint and order button. 2 and 1 set the wait-pay and
        // success visuals. Any other non-zero status, such as the default -1, keeps the layout's
        // image and text but still shows the hint and the button.
        if (status == 0) {
            rectification_result_img.setImageResource(R.drawable.rectification_result_failured);
            rectification_result_entext.setText(getString(R.string.rectification_initiated_failed_entext));
            rectification_result_chtext.setText(getString(R.string.rectification_initiated_failed_chtext));
            rectification_pay_hint.setVisibility(View.GONE);
            to_place_order.setVisibility(View.GONE);
        } else {
            if (status == 2) {
                rectification_result_img.setImageResource(R.drawable.rectification_result_waitpay);
                rectification_result_entext.setText(getString(R.string.rectification_initiated_waitpay_entext));
                rectification_result_chtext.setText(getString(R.string.rectification_initiated_waitpay_chtext));
            } else if (status == 1) {
                rectification_result_img.setImageResource(R.drawable.rectification_result_succeed);
                rectification_result_entext.setText(getString(R.string.rectification_initiated_succeed_entext));
                rectification_result_chtext.setText(getString(R.string.rectification_initiated_succeed_chtext));
            }
            rectification_pay_hint.setVisibility(View.VISIBLE);
            to_place_order.setVisibility(View.VISIBLE);
        }
        if (orderStatus == 1) {
            to_place_order.setText("开始校正");
            // Passes this activity as the AliPayOrderView; its callbacks arrive in onOrderCreated and
            // onRequestFailed.
            new AliPayOrderPresenter(this);
        } else {
            to_place_order.setText("去下单");
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @OnClick(R.id.btn_continue_add)
    public void onAddClick(View view) {
        // Drops taps made within 800 ms of the previous throttled call.
        if (ThrottleUtils.isCalledWithinInterval(800)) {
            return;
        }
        onBackPressed();
    }


    @OnClick(R.id.icon_back)
    public void onBackClick(View view) {
        onBackPressed();
    }

    @OnClick(R.id.to_place_order)
    public void onToPlaceOrderClick(View view) {
        // Both paths need the rectification id, so a null info or an empty reid shows an error
        // toast before throttling applies.
        if (rectificationInfo == null || TextUtils.isEmpty(rectificationInfo.getReid())) {
            ToastUtils.showShort("数据错误，请稍后重试");
            return;
        }
        if (ThrottleUtils.isCalledWithinInterval(500)) {
            return;
        }
        // Disabling the button blocks repeat requests until onOrderCreated or onRequestFailed
        // enables it again. With orderStatus 1 but no presenter, the code falls through to the
        // place-order screen.
        if (orderStatus == 1 && presenter != null) {
            to_place_order.setEnabled(false);
            presenter.startRectification(rectificationInfo.getReid());
        } else {
            // Forwards the info and the live id to the place-order screen, then closes this screen
            // 500 ms later if it is not already finishing.
            Bundle bundle = new Bundle();
            bundle.putInt("g_type", 1);
            bundle.putString("gid", "1");
            bundle.putParcelable("rectification_info", rectificationInfo);
            bundle.putString("live_id", liveId);
            bundle.putString("forward_address_name", "校准生辰下单介绍页");
            readyGo(MinePlaceOrderActivity.class, bundle);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing()) {
                        finish();
                    }
                }
            }, 500);
        }
    }

    @Override
    public void onRequestFailed(String message) {
        // Enables the button again so the user can retry after a failed start request.
        to_place_order.setEnabled(true);
        showToast(message);
    }
}
