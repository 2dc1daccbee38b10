/*
 * Places an Alipay order for an archives id and hands the resulting order entity, or the error
 * message, to the view. The constructor links the view to this presenter and builds the API client
 * from the shared ApiService.
 */
package app.presenter2;

import contract.AliPayOrderPresenterContract;
import contract.AliPayOrderView;

import app.api.RectificationApi2;

import com.talletra.goddess.beans.thirdservice.AliPayOrderEntity;

import app.network.ApiService;
import app.network.ApiCallback;

/**
 * 支付宝下单
 *
 * onResponse 将 entity 透传给 View，onFailed 将错误信息透传给 View。
 */
public class AliPayOrderPresenter implements AliPayOrderPresenterContract {

    private AliPayOrderView view;
    private RectificationApi2 api;

    public AliPayOrderPresenter(AliPayOrderView view) {
        this.view = view;
        this.view.setPresenter(this);
        this.api = ApiService.getInstance().create(RectificationApi2.class);
    }

    @Override
    public void start() {
        // 无需初始化逻辑
    }

    @Override
    public void startRectification(String archivesId) {
        // No state is kept between calls, so each invocation sends its own request and receives
        // its own callback.
        api.startRectification(archivesId)
                .enqueue(new ApiCallback<AliPayOrderEntity>() {
                    @Override
                    public void onResponse(AliPayOrderEntity response) {
                        view.onOrderCreated(response);
                    }

                    @Override
                    public void onFailed(String msg) {
                        view.onRequestFailed(msg);
                    }
                });
    }

}
