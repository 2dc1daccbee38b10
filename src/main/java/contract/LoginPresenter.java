/*
 * Login screen calls: SMS-code phone login, one-tap login with the operator token, third-party
 * login (type 1 WeChat, 2 QQ, 3 Weibo) and the SMS code request.
 */
package contract;

import com.talletra.goddess.base.BasePresenter;

public interface LoginPresenter extends BasePresenter {
    void phoneLogin(String phone, String verifyCode, String areaCode);

    void oneKeyLogin(String loginToken);

    void thirdPartyLogin(String param, int type);

    void sendVerifyCode(String phone, String areaCode);
}
