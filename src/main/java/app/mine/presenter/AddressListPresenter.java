/*
 * Fetches the address list from MineApi on each loadAddressList call and passes the whole list, or
 * the failure string, to the view. There is no paging or caching, and start() loads nothing.
 */
package app.mine.presenter;

import com.talletra.goddess.beans.mall.UserGoodTakeAddressEntity;

import java.util.List;

import app.api.MineApi;
import app.mvp.AddressListView;
import app.network.ApiCallback;
import app.network.ApiService;

public class AddressListPresenter implements app.mvp.AddressListPresenter {
    private AddressListView view;
    private MineApi service;

    /**
     * The view receives this presenter through setPresenter before service is assigned, so loads
     * must wait until the constructor returns.
     */
    public AddressListPresenter(AddressListView view) {
        this.view = view;
        view.setPresenter(this);
        service = ApiService.getInstance().create(MineApi.class);
    }

    @Override
    public void start() {

    }

    @Override
    public void loadAddressList() {
        service.getAddressList().enqueue(new ApiCallback<List<UserGoodTakeAddressEntity>>() {
            @Override
            public void onResponse(List<UserGoodTakeAddressEntity> response) {
                view.showAddressList(response);
            }

            @Override
            public void onFailed(String error) {
                view.showAddressError(error);
            }
        });
    }
}
