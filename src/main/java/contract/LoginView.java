/*
 * Callbacks of LoginPresenterImpl. loginWay is 4 for the SMS-code login, 5 for one-tap login and
 * the third-party type (1 WeChat, 2 QQ, 3 Weibo) otherwise; the screen re-enables that button on
 * failure and remembers the way on success.
 */
package contract;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.model_bean.login.UserInfo;

public interface LoginView extends BaseView<LoginPresenter> {
    void onLoginSuccess(UserInfo userInfo, int loginWay);

    void onLoginFailed(String errorMsg, int loginWay);

    void showLoginError();

    void startCountdown();

    void onSendVerifyCodeFailed(String msg);
}
