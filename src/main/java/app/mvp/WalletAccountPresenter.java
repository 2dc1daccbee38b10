/*
 * Presenter contract with one call that loads wallet account details.
 */
package app.mvp;

import com.talletra.goddess.base.BasePresenter;

public interface WalletAccountPresenter extends BasePresenter {
    void loadWalletAccountDetail();
}
