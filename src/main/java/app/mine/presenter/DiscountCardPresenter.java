/*
 * Wraps two one-shot card requests that share no state. bindDiscountCard looks the code up through
 * searchDiscountCardByCode and shows the returned item, sending failures to showCardUnbindError.
 * unbindDiscountCard redeems the code through redeemDiscountCode, calls showCardListEmpty on
 * success and showCardBindError on failure.
 */
package app.mine.presenter;

import com.talletra.goddess.beans.BaseNullResponse;
import com.talletra.goddess.MineDiscountCardItemEntity;

import app.api.MineApi;
import app.mvp.DiscountCardView;
import app.network.ApiCallback;
import app.network.ApiService;

public class DiscountCardPresenter implements app.mvp.DiscountCardPresenter {
    private DiscountCardView view;
    private MineApi service;

    /**
     * setPresenter runs before service exists, so no request may start until the constructor has
     * returned.
     */
    public DiscountCardPresenter(DiscountCardView view) {
        this.view = view;
        view.setPresenter(this);
        service = ApiService.getInstance().create(MineApi.class);
    }

    @Override
    public void start() {

    }

    @Override
    public void bindDiscountCard(String card) {
        service.searchDiscountCardByCode(card).enqueue(new ApiCallback<MineDiscountCardItemEntity>() {
            @Override
            public void onResponse(MineDiscountCardItemEntity response) {
                view.showDiscountCardItem(response);
            }

            @Override
            public void onFailed(String error) {
                view.showCardUnbindError(error);
            }
        });
    }

    @Override
    public void unbindDiscountCard(String card) {
        service.redeemDiscountCode(card).enqueue(new ApiCallback<BaseNullResponse>() {
            @Override
            public void onResponse(BaseNullResponse response) {
                // The BaseNullResponse carries nothing that is used here; success is signalled
                // only by this callback firing.
                view.showCardListEmpty();
            }

            @Override
            public void onFailed(String error) {
                view.showCardBindError(error);
            }
        });
    }
}
