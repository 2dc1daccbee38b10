/*
 * Asks the server to start a divination for a topic at a location and hands the returned
 * divination id and time to the view.
 */
package app.divination.presenter;

import com.talletra.goddess.beans.divination.DivinationQuestionEntity;
import com.talletra.goddess.libbase.utils.LogUtils;

import app.api.DivinationApi;
import app.network.ApiCallback;
import app.network.ApiService;

import contract.DivinationStartPresenter;
import contract.DivinationStartView;

public class DivinationQuestionPresenter implements DivinationStartPresenter {
    private DivinationApi service;
    private DivinationStartView view;
    public DivinationQuestionPresenter(DivinationStartView view) {
        this.view = view;
        view.setPresenter(this);
        service = ApiService.getInstance().create(DivinationApi.class);
    }

    @Override
    public void start() {

    }

    @Override
    public void loadQuestion(String topic, float lon, float lat, float zone) {
        // The three inputs are logged at error level before the request is made.
        LogUtils.e("longitude==="+ lon);
        LogUtils.e("latitude===" + lat);
        LogUtils.e("zone===" + zone);
        // The API takes zone before longitude and latitude, which is a different order from this
        // method's parameters.
        service.requestDivination(topic, zone, lon, lat).enqueue(new ApiCallback<DivinationQuestionEntity>() {
            @Override
            public void onResponse(DivinationQuestionEntity data) {
                if (data != null) {
                    // A null body calls neither view method, so the view gets no answer at all.
                    view.onDivinationSuccess(data.getDid(), data.getTime());
                }
            }

            @Override
            public void onFailed(String msg) {
                view.onDivinationFailed(msg);
            }
        });
    }
}
