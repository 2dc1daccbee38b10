/*
 * Callbacks for TakeAddressPresenter: one address entity, messages for saved and deleted outcomes,
 * and an error message.
 */
package app.mvp;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.mall.UserGoodTakeAddressEntity;

public interface TakeAddressView extends BaseView<TakeAddressPresenter> {
    void showTakeAddress(UserGoodTakeAddressEntity entity);

    void showTakeAddressMessage(String msg);

    void showTakeAddressDeleted(String msg);

    void showTakeAddressError(String msg);
}
