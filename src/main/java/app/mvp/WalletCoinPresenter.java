/*
 * Presenter contract with one call that loads the wallet coin data.
 */
package app.mvp;

import com.talletra.goddess.base.BasePresenter;

public interface WalletCoinPresenter extends BasePresenter {
    void loadWalletCoin();
}
