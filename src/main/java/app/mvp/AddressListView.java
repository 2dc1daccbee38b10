/*
 * View callbacks paired with AddressListPresenter: one receives the loaded list of
 * UserGoodTakeAddressEntity items, the other an error message.
 */
package app.mvp;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.mall.UserGoodTakeAddressEntity;

import java.util.List;

public interface AddressListView extends BaseView<AddressListPresenter> {
    void showAddressList(List<UserGoodTakeAddressEntity> addresses);

    void showAddressError(String msg);
}
