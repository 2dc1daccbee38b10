/*
 * Callbacks for WalletAccountPresenter; both the detail list callback and the error callback carry
 * a last flag alongside their data.
 */
package app.mvp;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.mine.MineWalletAccountDetailEntity;

import java.util.List;

public interface WalletAccountView extends BaseView<WalletAccountPresenter> {
    void showWalletAccountDetails(boolean refresh, List<MineWalletAccountDetailEntity> entities, boolean last);

    void showWalletAccountError(boolean last, String msg);
}
