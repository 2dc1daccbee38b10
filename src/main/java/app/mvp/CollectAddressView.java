/*
 * Callbacks for CollectAddressPresenter: a whole MineCollectAddressResponse with refresh and empty
 * flags, a delete result tied to a list position, save and general errors, a loading toggle and an
 * empty state.
 */
package app.mvp;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.acgmap.MineCollectAddressResponse;

public interface CollectAddressView extends BaseView<CollectAddressPresenter> {
    void showCollectAddressList(boolean refresh, MineCollectAddressResponse response, boolean empty);

    void showCollectAddressDeleteResult(int pos, String msg);

    void showCollectAddressSaveError(String msg);

    void showCollectAddressError(String msg);

    void showCollectAddressLoading(boolean show);

    void showCollectAddressEmpty();
}
