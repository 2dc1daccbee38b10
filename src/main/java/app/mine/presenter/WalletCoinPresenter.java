/*
 * Fetches the wallet coin goods entity and passes it, or the failure string, straight to the view;
 * no state is kept between calls.
 */
package app.mine.presenter;

import com.talletra.goddess.beans.mine.MineWalletCoinEntity;

import app.api.MineApi;
import app.mvp.WalletCoinView;
import app.network.ApiCallback;
import app.network.ApiService;

public class WalletCoinPresenter implements app.mvp.WalletCoinPresenter {
    private WalletCoinView view;
    private MineApi service;

    /**
     * setPresenter runs before service is assigned, so loadWalletCoin works only after the
     * constructor has returned.
     */
    public WalletCoinPresenter(WalletCoinView view) {
        this.view = view;
        view.setPresenter(this);
        service = ApiService.getInstance().create(MineApi.class);
    }

    @Override
    public void start() {

    }

    @Override
    public void loadWalletCoin() {
        service.getWalletCoinGoods().enqueue(new ApiCallback<MineWalletCoinEntity>() {
            @Override
            public void onResponse(MineWalletCoinEntity response) {
                view.showWalletCoinInfo(response);
            }

            @Override
            public void onFailed(String error) {
                view.showWalletCoinError(error);
            }
        });
    }
}
