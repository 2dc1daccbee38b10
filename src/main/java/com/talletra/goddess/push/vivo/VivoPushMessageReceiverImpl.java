/*
 * Push receiver whose only override logs the registration id the SDK delivers; unlike the other
 * receivers' tokens, this id is neither stored nor uploaded.
 */
package com.talletra.goddess.push.vivo;

import android.content.Context;

import com.talletra.goddess.libbase.utils.LogUtils;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

public class VivoPushMessageReceiverImpl extends OpenClientPushMessageReceiver {
    @Override
    public void onReceiveRegId(Context context, String s) {
        LogUtils.d("PushMessageReceiver", "====regId: 当前设备的当前应用的唯一标识: " + s);
    }
}
