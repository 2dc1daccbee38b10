/*
 * Drives QQ sign-in through the Tencent SDK and turns its callbacks into app events. authQQInfo
 * first checks that the QQ client is installed and that the network is connected. It then either
 * reuses a still-valid session or starts an interactive login that reports back to the given
 * listener. The scope_tag picks the channel: bind goes to RxBus under personal_qqcode, login and
 * logout go to EventBusHelper as EventCenter codes, and share only shows toasts and posts
 * shareSuccess. Failures send an empty string or a failed code through the same channels.
 */
package com.talletra.goddess.listener;

import android.app.Activity;
import android.text.TextUtils;

import eventbus.EventBusHelper;

import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.rxbus.RxBus;
import com.talletra.goddess.libbase.utils.BaseUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.NetworkUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import eventbus.MessageBus;

import org.json.JSONObject;

/**
 * QQ授权、登录、分享回调监听类
 *
 */

public class QQListener implements IUiListener {

    //绑定
    public static final String THIRD_QQ_BIND = "bind";
    //登录
    public static final String THIRD_QQ_LOGIN = "login";
    //退出
    public static final String THIRD_QQ_LOGOUT = "logout";
    //分享
    public static final String THIRD_QQ_SHARE = "share";

    /**
     * Shared by every listener and created lazily on the first authQQInfo call. onComplete stores
     * the token and openid here so that later calls can see a valid session.
     */
    private static Tencent mTencent;
    //授权类型： bind\login\logout\share
    private String scope_tag;

    /**
     * This leaves scope_tag null, and every callback ignores an empty tag until setQQAuthTag is
     * called; authQQInfo does that before logging in.
     */
    public QQListener() {

    }

    public QQListener(String scope_tag) {
        this.scope_tag = scope_tag;
    }

    /**
     * QQ授权登录
     */
    public static void authQQInfo(Activity context, boolean isChangeUser, String scope_tag, QQListener listener) {
        if (mTencent == null) {
            mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", BaseUtils.getContext(), "com.talletra.goddess.fileProvider");
        }

        //判断QQ客户端是否已安装
        boolean isQQInstalled = mTencent.isQQInstalled(BaseUtils.getContext());
        // Missing client: a toast, then a failure signal for bind, login or logout. Share or an
        // empty tag gets the toast only.
        if (!isQQInstalled) {
            ToastUtils.showShort("您还未安装QQ客户端！");
            if (THIRD_QQ_BIND.equals(scope_tag)) {
                RxBus.getDefault().post("personal_qqcode", "");
            } else if (THIRD_QQ_LOGIN.equals(scope_tag)) {
                EventBusHelper.getDefault().post(new EventCenter<String>(BaseRequestCode.QQ_LOGIN_AUTH_FAILED_EVENTCODE));
            } else if (THIRD_QQ_LOGOUT.equals(scope_tag)) {
                EventBusHelper.getDefault().post(new EventCenter<String>(BaseRequestCode.QQ_LOGIN_AUTH_FAILED_EVENTCODE));
            }
            return;
        }

        //判断网络状态
        boolean isConnected = NetworkUtils.isConnectedByState(context);
        // No network: the same toast-plus-failure routing as the missing-client case.
        if (!isConnected) {
            ToastUtils.showShort("当前没有网络连接，请先连接网络！");
            if (THIRD_QQ_BIND.equals(scope_tag)) {
                RxBus.getDefault().post("personal_qqcode", "");
            } else if (THIRD_QQ_LOGIN.equals(scope_tag)) {
                EventBusHelper.getDefault().post(new EventCenter<String>(BaseRequestCode.QQ_LOGIN_AUTH_FAILED_EVENTCODE));
            } else if (THIRD_QQ_LOGOUT.equals(scope_tag)) {
                EventBusHelper.getDefault().post(new EventCenter<String>(BaseRequestCode.QQ_LOGIN_AUTH_FAILED_EVENTCODE));
            }
            return;
        }

        // When isChangeUser is false and the session is valid, the stored token and openid are
        // posted at once without opening QQ, and the listener argument goes unused. Passing true
        // always forces an interactive login.
        if (!isChangeUser && mTencent.isSessionValid()) {
            try {
                JSONObject json = new JSONObject();
                json.put("access_token", mTencent.getAccessToken());
                json.put("openid", mTencent.getOpenId());
                String result = json.toString();
                if (THIRD_QQ_BIND.equals(scope_tag)) {
                    RxBus.getDefault().post("personal_qqcode", result);
                } else if (THIRD_QQ_LOGIN.equals(scope_tag)) {
                    EventBusHelper.getDefault().post(new EventCenter<String>(BaseRequestCode.QQ_LOGIN_AUTH_SUCCESS_EVENTCODE, result));
                } else if (THIRD_QQ_LOGOUT.equals(scope_tag)) {
                    EventBusHelper.getDefault().post(new EventCenter<String>(BaseRequestCode.QQ_LOGOUT_AUTH_SUCCESS_EVENTCODE, result));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The tag is set on the listener before login because the SDK callbacks route their
            // result by scope_tag.
            listener.setQQAuthTag(scope_tag);
            // Requests the get_user_info scope; the outcome arrives through the listener's
            // onComplete, onError or onCancel.
            mTencent.login(context, "get_user_info", listener);
        }
    }

    public void setQQAuthTag(String scope_tag) {
        this.scope_tag = scope_tag;
    }

    /**
     * Only bind, login and logout parse a token. Share just confirms success. An empty tag makes
     * this a no-op.
     */
    @Override
    public void onComplete(Object o) {
        LogUtils.e("onComplete");
        if (!TextUtils.isEmpty(scope_tag)) {
            switch (scope_tag) {
                case THIRD_QQ_BIND:
                case THIRD_QQ_LOGIN:
                case THIRD_QQ_LOGOUT:
                    //授权完成
                    if (null == o) {
                        ToastUtils.showShort("QQ授权失败,请重试");
                        return;
                    }

                    try {
                        // A result that is not a JSONObject, or one missing a key read by
                        // getString, throws here. The catch below only prints it, so nothing is
                        // posted.
                        JSONObject jsonObject = (JSONObject) o;
                        int ret = jsonObject.length();
                        if (ret == 0) {
                            ToastUtils.showShort("QQ授权失败,请重试");
                            return;
                        }
                        //授权完成后要获取相关用户信息
                        String accessToken = jsonObject.getString("access_token");
                        String expires = jsonObject.getString("expires_in");
                        String openId = jsonObject.getString("openid");
                        // All three values must be non-empty. expires_in is checked but left out
                        // of the posted JSON, which holds only access_token and openid, the same
                        // shape as the valid-session path.
                        if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(expires)
                                && !TextUtils.isEmpty(openId)) {
                            JSONObject json = new JSONObject();
                            json.put("access_token", accessToken);
                            json.put("openid", openId);
                            String result = json.toString();
                            if (THIRD_QQ_BIND.equals(scope_tag)) {
                                RxBus.getDefault().post("personal_qqcode", result);
                            } else if (THIRD_QQ_LOGIN.equals(scope_tag)) {
                                EventBusHelper.getDefault().post(new EventCenter<String>(BaseRequestCode.QQ_LOGIN_AUTH_SUCCESS_EVENTCODE, result));
                            } else if (THIRD_QQ_LOGOUT.equals(scope_tag)) {
                                EventBusHelper.getDefault().post(new EventCenter<String>(BaseRequestCode.QQ_LOGOUT_AUTH_SUCCESS_EVENTCODE, result));
                            }
                            // The token is stored after posting, so mTencent's session reflects
                            // this login for the next isSessionValid check in authQQInfo.
                            mTencent.setAccessToken(accessToken, expires);
                            mTencent.setOpenId(openId);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case THIRD_QQ_SHARE:
                    LogUtils.e("QQ分享成功");
                    ToastUtils.showShort("QQ分享成功");
                    // Posts a null payload on the shareSuccess topic, the same topic
                    // WBShareCallback uses.
                    MessageBus.get("shareSuccess").post(null);
                    break;
            }
        }
    }

    /**
     * The toast includes uiError.errorMessage. Bind then posts an empty string, while login and
     * logout post a failed code. Share shows a toast only.
     */
    @Override
    public void onError(UiError uiError) {
        LogUtils.e("onError");
        if (!TextUtils.isEmpty(scope_tag)) {
            switch (scope_tag) {
                case THIRD_QQ_BIND:
                case THIRD_QQ_LOGIN:
                case THIRD_QQ_LOGOUT:
                    ToastUtils.showShort("QQ授权失败: " + uiError.errorMessage);
                    if (THIRD_QQ_BIND.equals(scope_tag)) {
                        RxBus.getDefault().post("personal_qqcode", "");
                    } else if (THIRD_QQ_LOGIN.equals(scope_tag)) {
                        EventBusHelper.getDefault().post(new EventCenter<String>(BaseRequestCode.QQ_LOGIN_AUTH_FAILED_EVENTCODE));
                    } else if (THIRD_QQ_LOGOUT.equals(scope_tag)) {
                        EventBusHelper.getDefault().post(new EventCenter<String>(BaseRequestCode.QQ_LOGIN_AUTH_FAILED_EVENTCODE));
                    }
                    break;
                case THIRD_QQ_SHARE:
                    ToastUtils.showShort("QQ分享失败");
                    break;
            }
        }
    }

    /**
     * Same routing as onError, with a cancel toast instead.
     */
    @Override
    public void onCancel() {
        LogUtils.e("onCancel");
        if (!TextUtils.isEmpty(scope_tag)) {
            switch (scope_tag) {
                case THIRD_QQ_BIND:
                case THIRD_QQ_LOGIN:
                case THIRD_QQ_LOGOUT:
                    ToastUtils.showShort("已取消QQ授权");
                    if (THIRD_QQ_BIND.equals(scope_tag)) {
                        RxBus.getDefault().post("personal_qqcode", "");
                    } else if (THIRD_QQ_LOGIN.equals(scope_tag)) {
                        EventBusHelper.getDefault().post(new EventCenter<String>(BaseRequestCode.QQ_LOGIN_AUTH_FAILED_EVENTCODE));
                    } else if (THIRD_QQ_LOGOUT.equals(scope_tag)) {
                        EventBusHelper.getDefault().post(new EventCenter<String>(BaseRequestCode.QQ_LOGIN_AUTH_FAILED_EVENTCODE));
                    }
                    break;
                case THIRD_QQ_SHARE:
                    ToastUtils.showShort("已取消QQ分享");
                    break;
            }
        }
    }

    /**
     * Every warning is logged. Only one warning code gets an extra log line, and no event is ever
     * posted from here.
     */
    @Override
    public void onWarning(int i) {
        LogUtils.e("onWarning");
        if (i == -19) {
            LogUtils.e("onWarning: 请授权手Q访问分享的文件的读取权限!");
        }
    }

}
