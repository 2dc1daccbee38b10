/*
 * Signs the user in through LoginService and hands the returned UserInfo, or the failure message,
 * to the LoginView together with the login way. Phone and code arrive already checked and the phone
 * encrypted by the screen. A failed one-tap login goes to showLoginError, which also closes the
 * one-tap page. The SMS code is requested with type 1, the sign-in code type the password reset
 * also asks for; success starts the screen's resend countdown.
 */
package presenter;

import com.talletra.goddess.beans.BaseNullResponse;
import com.talletra.goddess.model_bean.login.UserInfo;

import app.api.LoginService;
import app.api.MineApi;
import app.network.ApiCallback;
import app.network.ApiService;
import contract.LoginPresenter;
import contract.LoginView;

public class LoginPresenterImpl implements LoginPresenter {
    public static final int WAY_PHONE = 4;
    public static final int WAY_ONE_KEY = 5;

    private final LoginView view;
    private final LoginService service;
    private final MineApi mineApi;

    public LoginPresenterImpl(LoginView view) {
        this.view = view;
        this.view.setPresenter(this);
        service = ApiService.getInstance().create(LoginService.class);
        mineApi = ApiService.getInstance().create(MineApi.class);
    }

    @Override
    public void start() {

    }

    @Override
    public void phoneLogin(String phone, String verifyCode, String areaCode) {
        service.loginByMobile(phone, verifyCode, areaCode).enqueue(loginCallback(WAY_PHONE));
    }

    @Override
    public void oneKeyLogin(String loginToken) {
        service.loginByToken(loginToken).enqueue(new ApiCallback<UserInfo>() {
            @Override
            public void onResponse(UserInfo response) {
                view.onLoginSuccess(response, WAY_ONE_KEY);
            }

            @Override
            public void onFailed(String message) {
                view.showLoginError();
            }
        });
    }

    @Override
    public void thirdPartyLogin(String param, int type) {
        service.loginByOuter(param, type).enqueue(loginCallback(type));
    }

    @Override
    public void sendVerifyCode(String phone, String areaCode) {
        mineApi.requestVerifyCode(1, phone, areaCode).enqueue(new ApiCallback<BaseNullResponse>() {
            @Override
            public void onResponse(BaseNullResponse response) {
                view.startCountdown();
            }

            @Override
            public void onFailed(String message) {
                view.onSendVerifyCodeFailed(message);
            }
        });
    }

    private ApiCallback<UserInfo> loginCallback(final int loginWay) {
        return new ApiCallback<UserInfo>() {
            @Override
            public void onResponse(UserInfo response) {
                view.onLoginSuccess(response, loginWay);
            }

            @Override
            public void onFailed(String message) {
                view.onLoginFailed(message, loginWay);
            }
        };
    }
}
