/*
 * Source-retained annotation whose int constants 1 to 5 tag login methods; it leaves no trace at
 * runtime.
 */
package com.talletra.goddess.ui.login;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 登录注入
 * **/
@Retention(RetentionPolicy.SOURCE)
public @interface LoginWay {
    int LOGIN_WAY_WECHAT = 1;
    int LOGIN_WAY_QQ = 2;
    int LOGIN_WAY_WEIBO = 3;
    int LOGIN_WAY_PHONE = 4;
    int LOGIN_WAY_PHONE_QUICK = 5;
}
