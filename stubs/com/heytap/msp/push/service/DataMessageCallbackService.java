/*
 * Stand-in for HeyTap push's com.heytap.msp.push.service.DataMessageCallbackService, which no
 * registry serves. There is no push service here: processMessage is never called by it.
 */
package com.heytap.msp.push.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.heytap.msp.push.mode.DataMessage;

public class DataMessageCallbackService extends Service {
    public void processMessage(Context context, DataMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
