/*
 * Receives callbacks from the HMS push service: incoming data messages are only logged, and each
 * non-empty refreshed token is uploaded through NotificationPermissionUtils.uploadPushToken with
 * the number 5, while the Xiaomi receiver uploads with 4.
 */
package com.talletra.goddess.push.huawei;

import android.text.TextUtils;

import com.talletra.goddess.libbase.utils.LogUtils;
import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

import notification.NotificationPermissionUtils;

public class MineHmsMessageService extends HmsMessageService {
    @Override
    public void onMessageReceived(RemoteMessage message) {
        String data = message.getData();
        LogUtils.i("=====华为推送接收消息====" + data);
    }

    @Override
    public void onNewToken(String token) {
        LogUtils.i("=====华为推送token更新====" + token);
        // Empty or null tokens are skipped, so nothing is uploaded without a value.
        if (!TextUtils.isEmpty(token)) {
            NotificationPermissionUtils.uploadPushToken(token, 5);
        }
    }
}
