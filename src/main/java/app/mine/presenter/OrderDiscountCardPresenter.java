/*
 * Asks MineApi which discount cards can be used for an item at a given order amount, and shows
 * them in a CardItemsView. No state is kept, so each call is a fresh request whose answer depends
 * only on its arguments and the server.
 */
package app.mine.presenter;

import com.talletra.goddess.MineDiscountCardItemEntity;

import java.util.List;

import app.api.MineApi;
import app.mvp.CardAmountPresenter;
import app.mvp.CardItemsView;
import app.network.ApiCallback;
import app.network.ApiService;

/**
 * 订单选择折价卡点击"确定"时的逻辑层
 *
 */
public class OrderDiscountCardPresenter implements CardAmountPresenter {


    private CardItemsView view;

    private MineApi service;


    public OrderDiscountCardPresenter(CardItemsView view) {
        this.view = view;
        this.view.setPresenter(this);
        service = ApiService.getInstance().create(MineApi.class);
    }

    @Override
    public void start() {

    }

    @Override
    public void submitCardAmount(String itemid, float orderAmount) {
        service.listUsableDiscountCards(itemid, orderAmount)
                .enqueue(new ApiCallback<List<MineDiscountCardItemEntity>>() {
                    @Override
                    public void onResponse(List<MineDiscountCardItemEntity> response) {
                        view.showCardItems(response);
                    }

                    @Override
                    public void onFailed(String message) {
                        view.showCardItemsError(message);
                    }
                });
    }
}
