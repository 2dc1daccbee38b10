/*
 * Mall order placing through MallService: the confirmation goes to the OrderPlaceView, the created
 * payment order to the PayCallback. Trade type 1 creates an Alipay order, 2 a WeChat order; any
 * other type sends nothing, as on the order detail screen.
 */
package presenter;

import com.talletra.goddess.beans.mall.GoodOrderEnsureResponse;
import com.talletra.goddess.beans.thirdservice.AliPayOrderEntity;
import com.talletra.goddess.beans.thirdservice.WechatPayOrderEntity;

import app.api.MallService;
import app.network.ApiCallback;
import app.network.ApiService;
import contract.OrderPlacePresenter;
import contract.OrderPlaceView;
import pay.PayCallback;

/**
 * Keeps no state between calls. Each method starts one request, or none, and answers through the
 * view or through the PayCallback.
 */
public class OrderPlaceHelper implements OrderPlacePresenter {
    private final OrderPlaceView view;
    private final PayCallback payCallback;
    private final MallService service;

    public OrderPlaceHelper(OrderPlaceView view, PayCallback payCallback) {
        this.view = view;
        this.payCallback = payCallback;
        // The view is handed this presenter before the MallService is built.
        this.view.setPresenter(this);
        service = ApiService.getInstance().create(MallService.class);
    }

    @Override
    public void start() {

    }

    /**
     * All three ids go to checkOrder as given. Success hands the confirmation entity to
     * showOrderEnsure; a failure passes only its message to showErrorToast.
     */
    @Override
    public void loadOrderEnsure(String specId, String liveId, String liveRecordId) {
        service.checkOrder(specId, liveId, liveRecordId).enqueue(new ApiCallback<GoodOrderEnsureResponse>() {
            @Override
            public void onResponse(GoodOrderEnsureResponse response) {
                view.showOrderEnsure(response);
            }

            @Override
            public void onFailed(String message) {
                view.showErrorToast(message);
            }
        });
    }

    /**
     * Both branches send the same arguments; only the endpoint and the result type change with
     * payTrade.
     */
    @Override
    public void placeOrder(int payTrade, String addressId, String specId, int num, String remark, String liveId, String liveRecordId) {
        // payTrade is both the branch key and a field of the request. A value of 1 takes this
        // branch and sends 1 to createAliPayOrder, and the resulting order goes to
        // payOrderAliSuccess.
        if (payTrade == 1) {
            service.createAliPayOrder(payTrade, addressId, specId, num, remark, liveId, liveRecordId).enqueue(new ApiCallback<AliPayOrderEntity>() {
                @Override
                public void onResponse(AliPayOrderEntity response) {
                    payCallback.payOrderAliSuccess(response);
                }

                @Override
                public void onFailed(String message) {
                    payCallback.payOrderAliFailed(message);
                }
            });
        } else if (payTrade == 2) {
            // When payTrade is 2, the same fields go to createWechatPayOrder, and the WeChat order
            // or the failure message goes to the PayCallback's WeChat methods.
            service.createWechatPayOrder(payTrade, addressId, specId, num, remark, liveId, liveRecordId).enqueue(new ApiCallback<WechatPayOrderEntity>() {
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
    }
}
