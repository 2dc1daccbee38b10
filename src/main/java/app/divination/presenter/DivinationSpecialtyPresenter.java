/*
 * Fetches a divination's specialty data and its dice result through DivinationApi, each as a
 * separate asynchronous request keyed by the same did. Results and error messages are passed to
 * the view.
 */
package app.divination.presenter;

import com.talletra.goddess.beans.divination.DivinationDiceEntity;
import com.talletra.goddess.beans.divination.DivinationSpecialtyResponse;

import app.api.DivinationApi;
import app.network.ApiCallback;
import app.network.ApiService;

import contract.DivinationPresenterContract;
import contract.DivinationViewContract;

public class DivinationSpecialtyPresenter implements DivinationPresenterContract {
    private DivinationApi service;
    private DivinationViewContract view;
    /**
     * The view is stored and given this presenter before the service is created; both fields are
     * set before any load can run.
     */
    public DivinationSpecialtyPresenter(DivinationViewContract view) {
        this.view = view;
        view.setPresenter(this);
        service = ApiService.getInstance().create(DivinationApi.class);
    }

    @Override
    public void start() {

    }

    @Override
    public void loadSpecialty(String did) {
        service.getDivinationSpecialty(did).enqueue(new ApiCallback<DivinationSpecialtyResponse>() {
            @Override
            public void onResponse(DivinationSpecialtyResponse data) {
                // Each callback checks the view field before using it; the body itself is passed
                // on even when null.
                if (view != null) {
                    view.onSpecialtyLoaded(data);
                }
            }

            @Override
            public void onFailed(String msg) {
                if (view != null) {
                    view.showErrorMessage(msg);
                }
            }
        });
    }

    @Override
    public void rollDice(String did) {
        service.getDivinationDice(did).enqueue(new ApiCallback<DivinationDiceEntity>() {
            @Override
            public void onResponse(DivinationDiceEntity data) {
                if (view != null) {
                    // Dice and specialty requests are independent, so their callbacks may reach
                    // the view in either order.
                    view.showDivinationResult(data);
                }
            }

            @Override
            public void onFailed(String msg) {
                if (view != null) {
                    view.showErrorToast(msg);
                }
            }
        });
    }
}
