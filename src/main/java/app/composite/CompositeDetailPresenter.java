/*
 * Loads one score detail by id and passes the response, or the failure message, straight to
 * ExplainDetailView. It registers itself as the view's presenter on construction and keeps no
 * other state.
 */
package app.composite;

import com.talletra.goddess.beans.composite.CompositeExplainDetailResponse;

import app.api.CompositeApi;
import app.composite.contract.ExplainDetailPresenter;
import app.composite.contract.ExplainDetailView;
import app.network.ApiCallback;
import app.network.ApiService;

public class CompositeDetailPresenter implements ExplainDetailPresenter {

    private ExplainDetailView view;
    private CompositeApi service;

    public CompositeDetailPresenter(ExplainDetailView view) {
        this.view = view;
        this.view.setPresenter(this);
        service = ApiService.getInstance().create(CompositeApi.class);
    }

    @Override
    public void loadExplainDetail(String scoreId) {
        service.getHeScore(scoreId).enqueue(new ApiCallback<CompositeExplainDetailResponse>() {
            @Override
            public void onResponse(CompositeExplainDetailResponse data) {
                // The response is forwarded as received, without a null check.
                view.showDetailData(data);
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
