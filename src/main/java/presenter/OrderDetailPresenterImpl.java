/*
 * Mall order detail through MallService. The order and the receipt and delete results go to the
 * OrderDetailView; a repeated payment (trade type 1 Alipay, 2 WeChat, as the pay screens number
 * them) goes to the PayCallback, which starts the payment app.
 */
package presenter;

import com.talletra.goddess.beans.BaseNullResponse;
import com.talletra.goddess.beans.mall.GoodOrderDetailEntity;
import com.talletra.goddess.beans.thirdservice.AliPayOrderEntity;
import com.talletra.goddess.beans.thirdservice.WechatPayOrderEntity;

import app.api.MallService;
import app.network.ApiCallback;
import app.network.ApiService;
import contract.OrderDetailPresenter;
import contract.OrderDetailView;
import pay.PayCallback;

/**
 * Answers go to two places: loading, receipt and delete results go to the OrderDetailView, and
 * repayment results go only to the PayCallback.
 */
public class OrderDetailPresenterImpl implements OrderDetailPresenter {
    private final OrderDetailView view;
    private final PayCallback payCallback;
    private final MallService service;

    public OrderDetailPresenterImpl(OrderDetailView view, PayCallback payCallback) {
        this.view = view;
        this.payCallback = payCallback;
        // The view is given this presenter, and the MallService is then made from the shared
        // ApiService instance.
        this.view.setPresenter(this);
        service = ApiService.getInstance().create(MallService.class);
    }

    /**
     * Empty; the screen must call loadOrderDetail itself.
     */
    @Override
    public void start() {

    }

    @Override
    public void loadOrderDetail(String orderId) {
        // A load failure goes to showLoadFailed, apart from the message methods that the order
        // actions use.
        service.getOrderDetail(orderId).enqueue(new ApiCallback<GoodOrderDetailEntity>() {
            @Override
            public void onResponse(GoodOrderDetailEntity response) {
                view.showOrderDetail(response);
            }

            @Override
            public void onFailed(String message) {
                view.showLoadFailed(message);
            }
        });
    }

    @Override
    public void payOrderAli(String orderId) {
        // Repays an existing order instead of creating a new one. The 1 is the trade type sent
        // with the request, and the returned Alipay order entity is handed to payOrderAliSuccess.
        service.repayAliOrder(orderId, 1).enqueue(new ApiCallback<AliPayOrderEntity>() {
            @Override
            public void onResponse(AliPayOrderEntity response) {
                payCallback.payOrderAliSuccess(response);
            }

            @Override
            public void onFailed(String message) {
                payCallback.payOrderAliFailed(message);
            }
        });
    }

    @Override
    public void payOrderWechat(String orderId) {
        // Works like payOrderAli but calls repayOrder with trade type 2, and the WeChat order
        // entity goes to payOrderWechatSuccess.
        service.repayOrder(orderId, 2).enqueue(new ApiCallback<WechatPayOrderEntity>() {
            @Override
            public void onResponse(WechatPayOrderEntity response) {
                payCallback.payOrderWechatSuccess(response);
            }

            @Override
            public void onFailed(String message) {
                payCallback.payOrderWechatFailed(message);
            }
        });
    }

    @Override
    public void confirmReceipt(String orderId) {
        // The response body is declared as AliPayOrderEntity but is never read. Only success or
        // failure decides between onConfirmReceiptSuccess and showMessage.
        service.confirmReceipt(orderId).enqueue(new ApiCallback<AliPayOrderEntity>() {
            @Override
            public void onResponse(AliPayOrderEntity response) {
                view.onConfirmReceiptSuccess();
            }

            @Override
            public void onFailed(String message) {
                view.showMessage(message);
            }
        });
    }

    /**
     * orderId is final so the callback can pass the same id back to onDeleteOrderSuccess, which
     * tells the view which order the success belongs to.
     */
    @Override
    public void deleteOrder(final String orderId) {
        service.cancelOrder(orderId).enqueue(new ApiCallback<BaseNullResponse>() {
            @Override
            public void onResponse(BaseNullResponse response) {
                view.onDeleteOrderSuccess(orderId);
            }

            @Override
            public void onFailed(String message) {
                // Unlike confirmReceipt, a failure here goes to showShortMessage.
                view.showShortMessage(message);
            }
        });
    }
}
