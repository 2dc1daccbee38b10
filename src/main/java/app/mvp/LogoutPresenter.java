/*
 * Presenter contract for logout: sending a code for a user and type, verifying a code by type, and
 * requesting logout.
 */
package app.mvp;

import com.talletra.goddess.base.BasePresenter;

public interface LogoutPresenter extends BasePresenter {
    void sendLogoutCode(String userId, int type);

    void verifyLogoutCode(String code, int type);

    void requestLogout();
}
