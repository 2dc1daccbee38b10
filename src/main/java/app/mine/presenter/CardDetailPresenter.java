/*
 * Loads one discount card give-record detail by id and hands the entity, or the failure string, to
 * the view. Nothing is cached, so every call goes to the network.
 */
package app.mine.presenter;

import com.talletra.goddess.beans.mine.DiscountCardDetailEntity;

import app.api.MineApi;
import app.mvp.CardDetailView;
import app.network.ApiCallback;
import app.network.ApiService;

public class CardDetailPresenter implements app.mvp.CardDetailPresenter {
    private CardDetailView view;
    private MineApi service;

    /**
     * Because setPresenter runs before service is assigned, loadCardDetail must not be called from
     * inside setPresenter.
     */
    public CardDetailPresenter(CardDetailView view) {
        this.view = view;
        view.setPresenter(this);
        service = ApiService.getInstance().create(MineApi.class);
    }

    @Override
    public void start() {

    }

    @Override
    public void loadCardDetail(String id) {
        service.getDiscountCardGiveRecordDetail(id).enqueue(new ApiCallback<DiscountCardDetailEntity>() {
            @Override
            public void onResponse(DiscountCardDetailEntity response) {
                view.showCardDetail(response);
            }

            @Override
            public void onFailed(String error) {
                view.showCardDetailError(error);
            }
        });
    }
}
