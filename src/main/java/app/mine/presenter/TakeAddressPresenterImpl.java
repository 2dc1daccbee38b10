/*
 * Saves and deletes delivery addresses through MineApi and reports each outcome to a
 * TakeAddressView; a successful delete also publishes the removed address id.
 */
package app.mine.presenter;

import com.talletra.goddess.beans.BaseNullResponse;
import com.talletra.goddess.beans.mall.UserGoodTakeAddressEntity;

import app.api.MineApi;
import app.mvp.TakeAddressPresenter;
import app.mvp.TakeAddressView;
import app.network.ApiCallback;
import app.network.ApiService;

public class TakeAddressPresenterImpl implements TakeAddressPresenter {
    private MineApi userService;
    private TakeAddressView view;

    public TakeAddressPresenterImpl(TakeAddressView view) {
        this.view = view;
        this.view.setPresenter(this);
        this.userService = ApiService.getInstance().create(MineApi.class);
    }

    @Override
    public void saveTakeAddress(UserGoodTakeAddressEntity address) {
        userService.saveAddress(address).enqueue(new ApiCallback<UserGoodTakeAddressEntity>() {

            @Override
            public void onResponse(UserGoodTakeAddressEntity response) {
                view.showTakeAddress(response);
            }

            @Override
            public void onFailed(String error) {
                // A save failure is shown through showTakeAddressMessage with the error text.
                view.showTakeAddressMessage(error);
            }

        });
    }

    @Override
    public void deleteTakeAddress(final String address_id) {
        userService.deleteAddress(address_id).enqueue(new ApiCallback<BaseNullResponse>() {

            @Override
            public void onResponse(BaseNullResponse response) {
                view.showTakeAddressDeleted("删除成功");
                // After the view update, the removed id is passed under the "deleteAddress" key to
                // eventbus.MessageBus.
                eventbus.MessageBus.get("deleteAddress").post(address_id);
            }

            @Override
            public void onResponseMsg(String msg) {
                // When the server answers with a message, that message is shown through
                // showTakeAddressMessage, and no id is published from this path.
                view.showTakeAddressMessage(msg);
            }

            @Override
            public void onFailed(String error) {
                view.showTakeAddressError(error);
            }

        });
    }

    @Override
    public void start() {

    }

}
