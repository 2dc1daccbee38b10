/*
 * Data-message callback service of the push SDK: processMessage lets the superclass handle each
 * message first, then logs its content, and nothing else is done with it here.
 */
package com.talletra.goddess.push.oppo;

import android.content.Context;

import com.talletra.goddess.libbase.utils.LogUtils;
import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.DataMessageCallbackService;

public class AppPushMessageService extends DataMessageCallbackService {

    @Override
    public void processMessage(Context context, DataMessage s) {
        super.processMessage(context, s);
        LogUtils.i("======AppPushMessageService=====processMessage =ss = " + s.getContent());
    }
}
