/*
 * Requests astrology info for a divination id and a resource id, and forwards the response or the
 * error message to the view. The constructor links itself to the view and builds the service.
 */
package app.divination.presenter;

import com.talletra.goddess.beans.basedata.BaseInfoAstroResponse;

import app.api.DivinationApi;
import app.network.ApiCallback;
import app.network.ApiService;

import contract.DivinationPresenter;
import contract.DivinationView;

public class AstroPresenter implements DivinationPresenter {
    private DivinationApi service;
    private DivinationView view;
    public AstroPresenter(DivinationView view) {
        this.view = view;
        view.setPresenter(this);
        service = ApiService.getInstance().create(DivinationApi.class);
    }
    @Override
    public void start() {

    }

    @Override
    public void loadAstroInfo(String did, int resId) {
        service.getDivination(did, resId).enqueue(new ApiCallback<BaseInfoAstroResponse>() {
            @Override
            public void onResponse(BaseInfoAstroResponse data) {
                // The body goes to the view without a null check.
                view.onAstroInfoLoaded(data);
            }

            @Override
            public void onFailed(String msg) {
                view.showMessage(msg);
            }
        });
    }
}
