/*
 * Makes two independent requests. addFriend looks a user up by uen through searchUserByUen and
 * shows the returned info. sendFriendMessage sends id and words through giveDiscountCard and calls
 * showFriendEmpty on success. Failures go to showFriendRequestError and showFriendError
 * respectively.
 */
package app.mine.presenter;

import com.talletra.goddess.beans.BaseNullResponse;
import com.talletra.goddess.beans.mine.FriendUserInfoEntity;

import app.api.MineApi;
import app.mvp.FriendPresenter;
import app.mvp.FriendView;
import app.network.ApiCallback;
import app.network.ApiService;

public class FriendInfoPresenter implements FriendPresenter {
    private FriendView view;
    private MineApi service;

    /**
     * The view is told of this presenter before the service exists, so requests are valid only
     * after construction completes.
     */
    public FriendInfoPresenter(FriendView view) {
        this.view = view;
        view.setPresenter(this);
        service = ApiService.getInstance().create(MineApi.class);

    }

    @Override
    public void start() {

    }

    @Override
    public void addFriend(String uen) {
        service.searchUserByUen(uen).enqueue(new ApiCallback<FriendUserInfoEntity>() {
            @Override
            public void onResponse(FriendUserInfoEntity response) {
                view.showFriendInfo (response);
            }

            @Override
            public void onFailed(String error) {
                view.showFriendRequestError(error);
            }
        });
    }

    @Override
    public void sendFriendMessage(String id, String words) {
        service.giveDiscountCard(id, words).enqueue(new ApiCallback<BaseNullResponse>() {
            @Override
            public void onResponse(BaseNullResponse response) {
                // Nothing from the BaseNullResponse is used; the callback itself signals success.
                view.showFriendEmpty();

            }

            @Override
            public void onFailed(String error) {
                view.showFriendError(error);
            }
        });

    }
}
