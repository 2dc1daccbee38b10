/*
 * Receives push SDK callbacks. A successful "register" command yields a registration id, which is
 * uploaded with the number 4 when the configured push channel is "xiaomi" or "xiaomi_other" and a
 * user id exists. A notification tap parses the message content as JSON and hands its fields to
 * PushRouter.dispatchPushWithTask together with this package's task position. Notification arrival
 * and other command results are only logged. mRegId and mMessage are instance fields written by
 * these callbacks.
 */
package com.talletra.goddess.push.xiaomi;

import android.content.Context;
import android.text.TextUtils;

import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.util.AppUtils;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import notification.NotificationPermissionUtils;
import g3.PushRouter;

import java.util.List;

import org.json.JSONObject;

public class XiaomiMessageReceiver extends PushMessageReceiver {

    private String mRegId;
    private String mMessage;

    private static String TAG = "==XiaomiMessageReceiver=";

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage miPushCommandMessage) {

        LogUtils.d("==XMMessageReceiver=", ".onReceiveRegisterResult====" + miPushCommandMessage);

        String command = miPushCommandMessage.getCommand();
        List<String> arguments = miPushCommandMessage.getCommandArguments();
        // Arguments are read defensively: a null or short list yields null, e.g. a single argument
        // leaves cmdArg2 null.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        if ("register".equals(command)) {
            // Only result code 0 leads to storing and uploading the id; any other code ends the
            // callback after logging.
            if (miPushCommandMessage.getResultCode() == 0L) {
                mRegId = cmdArg1;

                LogUtils.d("===小米推送注册回调==xiaomi mRegId end : " + mRegId);

                // getPushChannel is called once per comparison; the literal goes first in each
                // equals, so a null channel simply fails the test.
                if ("xiaomi_other".equals(NotificationPermissionUtils.getPushChannel(context)) || "xiaomi".equals(NotificationPermissionUtils.getPushChannel(context))) {
                    // The upload also requires a user id; an empty registration id or a null uid
                    // leaves the token unsent.
                    if (!TextUtils.isEmpty(mRegId) && (UserInstance.INSTANCE.getUid() != null)) {
                        NotificationPermissionUtils.uploadPushToken(mRegId, 4);
                    }
                }
            }
        }

    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage miPushMessage) {
        LogUtils.d("==onNotificationMessageArrived=", ".onNotificationMessageArrived====" + miPushMessage);
    }

    /**
     * 用户点击推送通知处理
     * @param miPushMessage
     */

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage miPushMessage) {
        LogUtils.d(TAG, ".onNotificationMessageClicked====" + miPushMessage);
        mMessage = miPushMessage.getContent();
        LogUtils.d(TAG, ".onNotificationMessageClicked====content = " + mMessage);
        // Empty or null content skips parsing and dispatches with every field null; non-empty
        // content that is not valid JSON is only logged by the catch and dispatches nothing.
        if (!TextUtils.isEmpty(mMessage)) {
            try {
                JSONObject jsonObject = new JSONObject(mMessage);
                String target = jsonObject.optString("target");
                String link = jsonObject.optString("link");
                String pushId = jsonObject.optString("push_id");
                String push_content = jsonObject.optString("push_content");
                String pushType = jsonObject.optString("push_type");

                LogUtils.d(TAG, " 用户点击打开了通知======target====" + target + " ========link===" + link);
                // The task position of this package from AppUtils.findAppTaskPosition goes to the
                // router where PushJumpActivity passes a visibility flag.
                PushRouter.dispatchPushWithTask(context, target, link, push_content, pushId, pushType, AppUtils.findAppTaskPosition(context,context.getPackageName()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else {
            PushRouter.dispatchPushWithTask(context, null, null, null, null, null, AppUtils.findAppTaskPosition(context,context.getPackageName()));
        }
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        LogUtils.d("==XMMessageReceiver=", ".onCommandResult====" + miPushCommandMessage);
    }
}
