/*
 * Runs the account-cancellation steps as separate MineApi requests, and each one forwards its
 * result or error message to a LogoutView. start loads the phone info at once, while the caller
 * starts the SMS code request, the code check and the final cancellation. The class keeps no state
 * between calls besides the view and service, so it does not enforce any order among them. phone
 * and verifyCode are passed straight to the server.
 */
package app.mine.presenter;

import com.talletra.goddess.beans.BaseNullResponse;
import com.talletra.goddess.beans.mine.LogoutPhoneEntity;
import com.talletra.goddess.beans.mine.LogoutUserInfoEntity;

import app.api.MineApi;
import app.mvp.LogoutPresenter;
import app.mvp.LogoutView;
import app.network.ApiCallback;
import app.network.ApiService;

/**
 * 注销账户的业务逻辑层
 *
 */
public class MineLogoutPresenter implements LogoutPresenter {
    private LogoutView view;

    private MineApi service;


    public MineLogoutPresenter(LogoutView view) {
        this.view = view;
        this.view.setPresenter(this);
        service = ApiService.getInstance().create(MineApi.class);
    }

    @Override
    public void start() {
        // The phone info request begins as soon as start is called, with no separate call needed.
        loadLogoutPhone();
    }

    /**
     * Public, so it can be called again to retry after showLogoutError.
     */
    public void loadLogoutPhone() {

        service.getLogoutPhoneInfo()
                .enqueue(new ApiCallback<LogoutPhoneEntity>() {
                    @Override
                    public void onResponse(LogoutPhoneEntity response) {
                        view.showLogoutPhoneInfo(response);
                    }

                    @Override
                    public void onFailed(String message) {
                        view.showLogoutError(message);
                    }
                });
    }

    @Override
    public void requestLogout() {
        // Requests an SMS code with type 3 and the other two arguments null. On success it only
        // calls hideLogoutLoading and passes no data.
        service.getSMSVerifyCode(3,null,null)
                .enqueue(new ApiCallback<BaseNullResponse>() {
                    @Override
                    public void onResponse(BaseNullResponse response) {
                        view.hideLogoutLoading();
                    }

                    @Override
                    public void onFailed(String message) {
                        view.showLogoutFailure(message);
                    }
                });
    }

    @Override
    public void sendLogoutCode(final String phone, final int verifyCode) {
        // logoutAccount is the only call that leads to onLogoutSuccess. Its errors go to
        // showPhoneCodeError.
        service.logoutAccount(phone,verifyCode)
                .enqueue(new ApiCallback<BaseNullResponse>() {
                    @Override
                    public void onResponse(BaseNullResponse response) {
                        view.onLogoutSuccess();
                    }

                    @Override
                    public void onFailed(String message) {
                        view.showPhoneCodeError(message);
                    }
                });
    }

    @Override
    public void verifyLogoutCode(final String phone, final int verifyCode) {
        // Sends the phone and code pair to getLogoutUserInfo and hands the returned
        // LogoutUserInfoEntity to the view. Failures are shown through showLogoutTip.
        service.getLogoutUserInfo(phone,verifyCode)
                .enqueue(new ApiCallback<LogoutUserInfoEntity>() {
                    @Override
                    public void onResponse(LogoutUserInfoEntity response) {
                        view.showLogoutUserInfo(response);
                    }

                    @Override
                    public void onFailed(String message) {
                        view.showLogoutTip(message);
                    }
                });
    }


}
