/*
 * Turns Weibo OAuth results into app events, routed by the scope_tag fixed at construction. A
 * token is packed into JSON with access_token and uid. For bind it goes to RxBus under
 * personal_wbcode; for login and logout it goes to EventBusHelper with the Weibo success code.
 * Errors and cancels send an empty string or a failed code through the same channels. Unlike
 * QQListener, nothing here stores the token for reuse.
 */
package com.talletra.goddess.listener;

import eventbus.EventBusHelper;

import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.rxbus.RxBus;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;

import org.json.JSONObject;

/**
 * 微博授权回调监听类
 *
 */

public class WeiBoListener implements WbAuthListener {
    //绑定
    public static final String THIRD_WEIBO_BIND = "bind";
    //登录
    public static final String THIRD_WEIBO_LOGIN = "login";
    //退出
    public static final String THIRD_WEIBO_LOGOUT = "logout";

    //授权类型： bind\login\logout
    private String scope_tag;

    /**
     * The tag stays fixed for this listener's life. A tag other than bind, login or logout means
     * only toasts are shown.
     */
    public WeiBoListener(String scope_tag) {
        this.scope_tag = scope_tag;
    }

    @Override
    public void onComplete(Oauth2AccessToken token) {
        // A null token gets a toast only; unlike onError and onCancel, no event is posted.
        if (null == token) {
            //授权失败
            ToastUtils.showShort("微博授权失败,请重试");
            return;
        }
        LogUtils.i("=====微博授权成功======");
        //授权完成后要获取相关用户信息
        try {
            JSONObject json = new JSONObject();
            json.put("access_token", token.getAccessToken());
            json.put("uid", token.getUid());
            // The result looks like {"access_token":"…","uid":"…"}. The QQ path uses openid in
            // place of uid, under personal_qqcode.
            String result = json.toString();
            if (THIRD_WEIBO_BIND.equals(scope_tag)) {
                RxBus.getDefault().post("personal_wbcode", result);
            } else if (THIRD_WEIBO_LOGIN.equals(scope_tag)) {
                EventBusHelper.getDefault().post(new EventCenter<String>(BaseRequestCode.WB_LOGIN_AUTH_SUCCESS_EVENTCODE, result));
            } else if (THIRD_WEIBO_LOGOUT.equals(scope_tag)) {
                EventBusHelper.getDefault().post(new EventCenter<String>(BaseRequestCode.WB_LOGOUT_AUTH_SUCCESS_EVENTCODE, result));
            }
        } catch (Exception e) {
            // A JSON failure is only printed, so no subscriber hears about it.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(UiError uiError) {
        ToastUtils.showShort("微博授权失败: " + uiError.errorMessage);
        // An empty string on personal_wbcode marks a failed bind; login and logout get the failed
        // event code instead.
        if (THIRD_WEIBO_BIND.equals(scope_tag)) {
            RxBus.getDefault().post("personal_wbcode", "");
        } else if (THIRD_WEIBO_LOGIN.equals(scope_tag)) {
            EventBusHelper.getDefault().post(new EventCenter<String>(BaseRequestCode.WB_LOGIN_AUTH_FAILED_EVENTCODE));
        } else if (THIRD_WEIBO_LOGOUT.equals(scope_tag)) {
            EventBusHelper.getDefault().post(new EventCenter<String>(BaseRequestCode.WB_LOGIN_AUTH_FAILED_EVENTCODE));
        }
    }

    @Override
    public void onCancel() {
        ToastUtils.showShort("已取消微博授权");
        // Same routing as onError, with a cancel toast instead.
        if (THIRD_WEIBO_BIND.equals(scope_tag)) {
            RxBus.getDefault().post("personal_wbcode", "");
        } else if (THIRD_WEIBO_LOGIN.equals(scope_tag)) {
            EventBusHelper.getDefault().post(new EventCenter<String>(BaseRequestCode.WB_LOGIN_AUTH_FAILED_EVENTCODE));
        } else if (THIRD_WEIBO_LOGOUT.equals(scope_tag)) {
            EventBusHelper.getDefault().post(new EventCenter<String>(BaseRequestCode.WB_LOGIN_AUTH_FAILED_EVENTCODE));
        }
    }

}
