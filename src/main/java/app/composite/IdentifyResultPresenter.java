/*
 * Drives the identify result screen: it fetches share info and submits two names with two time
 * strings to getIdentifyResult. The result, or the failure message, goes straight to
 * IdentifyResultView. It registers itself as the view's presenter when built and holds no state
 * between calls.
 */
package app.composite;

import com.talletra.goddess.beans.composite.IdentifyLoveResultEntity;
import com.talletra.goddess.beans.composite.IdentifyShareInfoEntity;

import app.api.CompositeApi;
import app.composite.contract.IdentifyResultPresenterContract;
import app.composite.contract.IdentifyResultView;
import app.network.ApiCallback;
import app.network.ApiService;

public class IdentifyResultPresenter implements IdentifyResultPresenterContract {

    private IdentifyResultView view;
    private CompositeApi service;

    public IdentifyResultPresenter(IdentifyResultView view) {
        this.view = view;
        this.view.setPresenter(this);
        service = ApiService.getInstance().create(CompositeApi.class);
    }


    @Override
    public void loadShareInfo() {
        // Share info is requested with 2 here, where IdentifyLovePresenter passes 1; only
        // onResponse is overridden.
        service.getWechatShareInfo(2).enqueue(new ApiCallback<IdentifyShareInfoEntity>() {
            @Override
            public void onResponse(IdentifyShareInfoEntity data) {
                view.setShareInfo(data);
            }

        });

    }

    @Override
    public void submitIdentify(String name1, String name2, String timeMillis, String timeMillis2) {
        service.getIdentifyResult(name1, name2, timeMillis, timeMillis2).enqueue(new ApiCallback<IdentifyLoveResultEntity>() {
            @Override
            public void onResponse(IdentifyLoveResultEntity data) {
                // The result entity is forwarded as received, without a null check.
                view.showResult(data);
            }

            @Override
            public void onFailed(String msg) {
                view.showError(msg);
            }

        });

    }

    @Override
    public void start() {

    }
}
