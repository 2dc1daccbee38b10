/*
 * Fetches an order's delivery tracking from MallService and hands it, or the failure message, to
 * the GoodLogisticsView.
 */
package presenter;

import com.talletra.goddess.beans.mall.GoodLogisticsInformationEntity;

import app.api.MallService;
import app.network.ApiCallback;
import app.network.ApiService;
import contract.GoodLogisticsPresenter;
import contract.GoodLogisticsView;

/**
 * Keeps no state besides the view and the service, so each loadLogistics call is its own request.
 */
public class GoodLogisticsPresenterImpl implements GoodLogisticsPresenter {
    private final GoodLogisticsView view;
    private final MallService service;

    public GoodLogisticsPresenterImpl(GoodLogisticsView view) {
        this.view = view;
        // The view is given this presenter before the MallService is built from the shared
        // ApiService instance.
        this.view.setPresenter(this);
        service = ApiService.getInstance().create(MallService.class);
    }

    /**
     * Empty, so nothing is fetched until the screen calls loadLogistics.
     */
    @Override
    public void start() {

    }

    @Override
    public void loadLogistics(String orderId, String logisticsPlatformId) {
        // Both ids are passed through unchanged, and no Call is kept. A second call while one is
        // still in flight starts another request, and each request answers the view on its own.
        service.getLogisticsInfo(orderId, logisticsPlatformId).enqueue(new ApiCallback<GoodLogisticsInformationEntity>() {
            @Override
            public void onResponse(GoodLogisticsInformationEntity response) {
                view.onLogisticsLoaded(response);
            }

            @Override
            public void onFailed(String message) {
                view.onLogisticsFailed(message);
            }
        });
    }
}
