/*
 * Reports a Weibo share outcome with toasts. Success also posts a null payload on the MessageBus
 * shareSuccess topic, the same signal QQListener sends, so one subscriber can react to either.
 * Errors log the code, message and detail taken from UiError.
 */
package com.talletra.goddess.listener;

import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;

import eventbus.MessageBus;

/**
 * 微博分享回调
 *
 */
public class WBShareCallback implements WbShareCallback {

    @Override
    public void onComplete() {
        LogUtils.i("========分享成功=========");
        ToastUtils.showShortSafe("分享成功");
        MessageBus.get("shareSuccess").post(null);
    }

    @Override
    public void onError(UiError uiError) {
        LogUtils.i("========微博分享失败=====uiError info====errorCode =" + uiError.errorCode
                + ", errorMessage = " + uiError.errorMessage + ", errorDetail" + uiError.errorDetail);
        ToastUtils.showShortSafe("分享失败");
    }

    @Override
    public void onCancel() {
        LogUtils.i("========取消分享=========");
        ToastUtils.showShortSafe("取消分享");
    }
}
