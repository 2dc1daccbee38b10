/*
 * Loads the detail for a sign and submits a use request for an archive and history id, passing
 * each result or error message straight to the view. The constructor links the view back to this
 * presenter and builds the API client from the shared ApiService. Every request reports back
 * through an ApiCallback, whose success and failure branches call separate view methods. After a
 * successful use, a null event is posted on the "useRectificationRefresh" MessageBus channel so
 * other listeners can refresh.
 */
package app.presenter2;

import app.api.RectificationApi2;

import com.talletra.goddess.beans.rectification.RectificationResultDetailEntity;
import com.talletra.goddess.beans.rectification.RectificationUseResultInfoEntity;

import contract.RectificationDetailPresenter;
import contract.RectificationDetailView;

import app.network.ApiCallback;
import app.network.ApiService;

import eventbus.MessageBus;

/**
 * 接地气详情：加载详情与使用接地气
 *
 * useRectification 成功后通过 MessageBus 发送 "useRectificationRefresh" 刷新信号。
 */
public class RectificationPresenter implements RectificationDetailPresenter {

    private RectificationDetailView view;
    private RectificationApi2 api;

    public RectificationPresenter(RectificationDetailView view) {
        this.view = view;
        // The view receives this presenter before api is assigned, so the view must not call
        // presenter methods from inside setPresenter.
        this.view.setPresenter(this);
        this.api = ApiService.getInstance().create(RectificationApi2.class);
    }

    @Override
    public void start() {
        // 无需初始化逻辑
    }

    @Override
    public void useRectification(String archivesId, String historyId) {
        api.useRectification(archivesId, historyId)
                .enqueue(new ApiCallback<RectificationUseResultInfoEntity>() {
                    @Override
                    public void onResponse(RectificationUseResultInfoEntity response) {
                        // The view gets the response before the refresh event is posted; the event
                        // carries null, so listeners must reload their own data rather than read a
                        // payload.
                        view.onUseSuccess(response);
                        // 广播刷新信号
                        MessageBus.get("useRectificationRefresh").post(null);
                    }

                    @Override
                    public void onFailed(String msg) {
                        // On failure no refresh event is posted; only the view hears about it.
                        view.showUseError(msg);
                    }
                });
    }

    @Override
    public void getRectificationDetail(String sign) {
        api.getRectificationDetail(sign)
                .enqueue(new ApiCallback<RectificationResultDetailEntity>() {
                    @Override
                    public void onResponse(RectificationResultDetailEntity response) {
                        view.showResultDetail(response);
                    }

                    @Override
                    public void onFailed(String msg) {
                        // Detail errors use their own view method, so the view can tell them apart
                        // from use errors.
                        view.showLoadError(msg);
                    }
                });
    }

}
