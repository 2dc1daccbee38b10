/*
 * Presenter contract to send a message with a phone and code, and to add a friend by code.
 */
package app.mvp;

import com.talletra.goddess.base.BasePresenter;

public interface FriendPresenter extends BasePresenter {
    void sendFriendMessage(String phone, String code);

    void addFriend(String code);
}
