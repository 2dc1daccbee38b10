/*
 * Callbacks a logout screen implements, typed to LogoutPresenter through BaseView; they receive
 * user and phone entities, text for code, tip, failure and error cases, a loading hide and a
 * success signal.
 */
package app.mvp;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.mine.LogoutPhoneEntity;
import com.talletra.goddess.beans.mine.LogoutUserInfoEntity;

public interface LogoutView extends BaseView<LogoutPresenter> {
    void showLogoutUserInfo(LogoutUserInfoEntity entity);

    void showLogoutPhoneInfo(LogoutPhoneEntity entity);

    void showPhoneCodeError(String msg);

    void hideLogoutLoading();

    void showLogoutTip(String msg);

    void showLogoutFailure(String msg);

    void showLogoutError(String msg);

    void onLogoutSuccess();
}
