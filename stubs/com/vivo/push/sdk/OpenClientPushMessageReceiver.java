/*
 * Stand-in for vivo push's com.vivo.push.sdk.OpenClientPushMessageReceiver, which no registry
 * serves. There is no push service here: no registration id is ever delivered.
 */
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onReceiveRegId(Context context, String regId) {
    }
}
