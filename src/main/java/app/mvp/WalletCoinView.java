/*
 * Callbacks for WalletCoinPresenter: a MineWalletCoinEntity on success, or an error message
 * otherwise.
 */
package app.mvp;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.mine.MineWalletCoinEntity;

public interface WalletCoinView extends BaseView<WalletCoinPresenter> {
    void showWalletCoinInfo(MineWalletCoinEntity entity);

    void showWalletCoinError(String msg);
}
