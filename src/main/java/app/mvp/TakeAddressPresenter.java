/*
 * Presenter contract to save a whole take address entity, or to delete one by its id.
 */
package app.mvp;

import com.talletra.goddess.base.BasePresenter;
import com.talletra.goddess.beans.mall.UserGoodTakeAddressEntity;

public interface TakeAddressPresenter extends BasePresenter {
    void saveTakeAddress(UserGoodTakeAddressEntity entity);

    void deleteTakeAddress(String id);
}
