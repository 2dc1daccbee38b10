/*
 * Callbacks for FriendPresenter: a friend info entity, an empty state, and two error callbacks,
 * one general and one for requests.
 */
package app.mvp;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.mine.FriendUserInfoEntity;

public interface FriendView extends BaseView<FriendPresenter> {
    void showFriendInfo(FriendUserInfoEntity entity);

    void showFriendError(String msg);

    void showFriendRequestError(String msg);

    void showFriendEmpty();
}
