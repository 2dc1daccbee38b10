/*
 * Starts a coin recharge through one of two payment endpoints and returns the created order entity
 * to the view. Each call enqueues its own request, the presenter keeps no state between calls, and
 * both paths report failure through the same showPayError.
 */
package app.mine.presenter;

import com.talletra.goddess.beans.thirdservice.AliPayOrderEntity;
import com.talletra.goddess.beans.thirdservice.WechatPayOrderEntity;

import app.api.OrderApi;
import app.mvp.PayOrderView;
import app.network.ApiCallback;
import app.network.ApiService;

public class PayOrderPresenter implements app.mvp.PayOrderPresenter {
    private PayOrderView view;
    private OrderApi service;


    public PayOrderPresenter(PayOrderView view) {
        this.view = view;
        view.setPresenter(this);
        service = ApiService.getInstance().create(OrderApi.class);
    }

    @Override
    public void start() {

    }

    @Override
    public void requestAliPay(int coinGoodId, String giftId) {
        // The third argument is fixed per endpoint: 1 here and 2 in requestWechatPay. Callers
        // cannot change it.
        service.rechargeCoinWithAlipay(coinGoodId, giftId,1).enqueue(new ApiCallback<AliPayOrderEntity>() {
                @Override
                public void onResponse(AliPayOrderEntity response) {
                    view.payOrderAliSuccess(response);
                }

                @Override
                public void onFailed(String error) {
                    view.showPayError(error);
                }
            });
    }

    @Override
    public void requestWechatPay(int coinGoodId, String giftId) {
        service.rechargeCoinWithWechat(coinGoodId,giftId,2).enqueue(new ApiCallback<WechatPayOrderEntity>() {
            @Override
            public void onResponse(WechatPayOrderEntity response) {
                // The order entity goes to the view unchanged; any use of its fields happens
                // there.
                view.payOrderWechatSuccess(response);
            }

            @Override
            public void onFailed(String error) {
                view.showPayError(error);
            }
        });
    }
}
