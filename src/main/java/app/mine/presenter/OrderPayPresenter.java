/*
 * Handles an order detail screen where payment is still due. It loads the order, its
 * recommendations and report, closes the order, and starts a repeat payment by WeChat, Alipay or
 * password. Results that are not about payment go to the OrderDetailView, while every payment
 * outcome goes to the PayCallback given to the constructor. No state is kept between calls, and
 * each result arrives later in its own callback.
 */
package app.mine.presenter;

import android.text.TextUtils;

import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.beans.BaseNullResponse;
import com.talletra.goddess.beans.mine.OrderDetailEntity;
import com.talletra.goddess.beans.mine.OrderDetailRecommendEntity;
import com.talletra.goddess.beans.thirdservice.AliPayOrderEntity;
import com.talletra.goddess.beans.thirdservice.WechatPayOrderEntity;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.model_bean.report.RecommendEntity;
import com.talletra.goddess.util.AstroResourceUtils;

import java.util.List;

import app.api.OrderApi;
import app.mvp.OrderDetailPresenter;
import app.mvp.OrderDetailView;
import app.network.ApiCallback;
import app.network.ApiService;
import pay.PayCallback;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * 代支付情况下的订单详情页面的逻辑层
 *
 */
public class OrderPayPresenter implements OrderDetailPresenter {
    private OrderDetailView view;
    private OrderApi service;

    /**
     * Receives every payment outcome; none of the pay methods report to the view.
     */
    private PayCallback payManager;


    public OrderPayPresenter(OrderDetailView view, PayCallback payManager) {
        this.view = view;
        this.view.setPresenter(this);
        this.payManager = payManager;
        service = ApiService.getInstance().create(OrderApi.class);
    }

    @Override
    public void start() {

    }

    @Override
    public void loadOrderDetail(int productId) {
        service.getGoodsRecommendInfo(productId)
                .enqueue(new ApiCallback<List<OrderDetailRecommendEntity>>() {
                    @Override
                    public void onResponse(List<OrderDetailRecommendEntity> response) {
                        view.showRecommendedOrders(response);
                    }

                    @Override
                    public void onFailed(String message) {
                        view.showOrderCancelError(message);
                    }
                });
    }

    @Override
    public void cancelOrder(String orderId, int type) {

        service.getOrderDetail(orderId, type)
                .enqueue(new ApiCallback<OrderDetailEntity>() {
                    @Override
                    public void onResponse(OrderDetailEntity response) {
                        view.showOrderDetail(response);
                    }

                    @Override
                    public void onFailed(String message) {
                        view.showOrderConfirmError(message);
                    }
                });


    }

    @Override
    public void confirmOrder(String orderId) {

        // Asks for a repeat WeChat payment with the value 2. Three outcomes are handled here. A
        // normal response hands the order entity to the pay callback, and a plain failure passes
        // its message on. onFailedResponse handles a body the server returned as failed.
        service.payAgainWithWechat(orderId, 2)
                .enqueue(new ApiCallback<WechatPayOrderEntity>() {
                    @Override
                    public void onFailedResponse(WechatPayOrderEntity response) {
                        // The payment-result event, carrying WECHAT_PAY_RESULT_EVENTCODE and the
                        // value 0, is built only when return_code is SUCCESS, result_code is FAIL
                        // and err_code is ORDERPAID. Any other combination sends no event.
                        if ("SUCCESS".equals(response.getReturn_code())) {
                            if ("FAIL".equals(response.getResult_code())) {
                                // 订单已支付时发送微信支付结果事件
                                if ("ORDERPAID".equals(response.getErr_code())) {
                                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventCenter<>(BaseRequestCode.WECHAT_PAY_RESULT_EVENTCODE, Integer.valueOf(0)));
                                }
                            }
                        }
                        // The failure is reported in every case, even after the event above.
                        // err_code_des is used when it is non-empty, otherwise the fixed message.
                        // For example, err_code ORDERPAID with an empty description fires the
                        // event and then reports the fixed message.
                        if (!TextUtils.isEmpty(response.getErr_code_des())) {
                            payManager.payOrderWechatFailed(response.getErr_code_des());
                        } else {
                            payManager.payOrderWechatFailed("支付遇到问题");
                        }
                    }

                    @Override
                    public void onResponse(WechatPayOrderEntity response) {
                        payManager.payOrderWechatSuccess(response);
                    }

                    @Override
                    public void onFailed(String message) {
                        payManager.payOrderWechatFailed(message);
                    }
                });

    }

    @Override
    public void deleteOrder(String orderId) {
        // Only onResponse is overridden here, so this class has no failure handler for this
        // request.
        service.getOrderRecommend(orderId)
                .enqueue(new ApiCallback<RecommendEntity>() {
                    @Override
                    public void onResponse(RecommendEntity response) {
                        view.showRecommendReport(response);
                    }
                });

    }

    @Override
    public void rateOrder(String orderId) {
        // Success of closeOrder calls showOrderEmpty, and errors go to showOrderDeleteError.
        service.closeOrder(orderId)
                .enqueue(new ApiCallback<BaseNullResponse>() {
                    @Override
                    public void onResponse(BaseNullResponse response) {
                        view.showOrderEmpty();
                    }

                    @Override
                    public void onFailed(String message) {
                        view.showOrderDeleteError(message);
                    }

                });

    }

    @Override
    public void reportOrder(String orderId) {
        // Repeat Alipay payment with the value 1. The entity or the message goes straight to the
        // pay callback.
        service.payAgainWithAlipay(orderId, 1)
                .enqueue(new ApiCallback<AliPayOrderEntity>() {
                    @Override
                    public void onResponse(AliPayOrderEntity response) {
                        payManager.payOrderAliSuccess(response);
                    }

                    @Override
                    public void onFailed(String message) {
                        payManager.payOrderAliFailed(message);
                    }

                });


    }

    @Override
    public void commentOrder(String orderId, String pass) {

        // The timestamp is always formatted at the fixed +08:00 offset as 14 digits, from year to
        // second, whatever zone the device uses.
        String payTimestamp = new DateTime().withZone(DateTimeZone.forID("+08:00")).toString("yyyyMMddHHmmss");
        // For example, pass 123456 gives the source string 123456: followed by those 14 digits.
        // The result of AstroResourceUtils.encrypt on this string is what payAgainWithPassword
        // receives, along with the value 4.
        String source = pass + ":" + payTimestamp;
        service.payAgainWithPassword(orderId, 4, AstroResourceUtils.encrypt(source))
                .enqueue(new ApiCallback<AliPayOrderEntity>() {
                    @Override
                    public void onResponse(AliPayOrderEntity response) {
                        payManager.onPayCGCoinSuccess(response);
                    }

                    @Override
                    public void onFailed(int errorCode, String message) {
                        // Only error code 410 triggers onGetPayCode410. Other codes do nothing in
                        // this override.
                        if (410 == errorCode) {
                            payManager.onGetPayCode410();
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        // Failures that carry only a message go to onPayCGCoinFailed. Whether this
                        // runs as well as the coded version is decided by ApiCallback.
                        payManager.onPayCGCoinFailed(message);
                    }


                });
    }


}
