/*
 * Stand-in for the Weibo open SDK's factory (see IWBAPI): each call gives a new API with no Weibo app
 * behind it.
 */
package com.sina.weibo.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;

/**
 * Each API keeps the AuthInfo and last shared message; authorize answers onError, "app not
 * registered" while no AuthInfo is held, and doResultIntent reports one error per shareMessage.
 */
public class WBAPIFactory {
    public static IWBAPI createWBAPI(Context context) {
        return new IWBAPI() {
            private AuthInfo authInfo;
            private WeiboMultiMessage pendingShare;

            @Override
            public void registerApp(Context context, AuthInfo authInfo) {
                this.authInfo = authInfo;
            }

            @Override
            public void setLoggerEnable(boolean enable) {
            }

            @Override
            public boolean isWBAppInstalled() {
                return false;
            }

            @Override
            public void authorize(Activity activity, WbAuthListener listener) {
                listener.onError(new UiError(-1, authInfo == null ? "app not registered" : "Weibo is not installed", null));
            }

            @Override
            public void authorizeCallback(Activity activity, int requestCode, int resultCode, Intent data) {
            }

            @Override
            public void shareMessage(Activity activity, WeiboMultiMessage message, boolean clientOnly) {
                pendingShare = message;
            }

            @Override
            public void doResultIntent(Intent data, WbShareCallback callback) {
                if (pendingShare == null) return;
                pendingShare = null;
                callback.onError(new UiError(-1, "Weibo is not installed", null));
            }
        };
    }
}
