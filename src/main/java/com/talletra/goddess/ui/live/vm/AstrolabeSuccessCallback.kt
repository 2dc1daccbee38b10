/*
 * After a successful astrolabe update it may toast the title, then posts on MessageBus with "refresh" and
 * null, then toasts the server message.
 */
package com.talletra.goddess.ui.live.vm

import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.live.LiveDialogInfo
import eventbus.MessageBus

internal object AstrolabeSuccessCallback : (String?, LiveDialogInfo?) -> Unit {
    override fun invoke(message: String?, info: LiveDialogInfo?) {
        // A status of 1 also shows the dialog's title
        if (info != null && info.status == 1) {
            ToastUtils.showShortSafe(info.title)
        }
        MessageBus.get("refresh").post(null)
        // This runs on every success, so a status of 1 requests two toasts in turn: first the
        // title, then this message.
        ToastUtils.showShortSafe(message)
    }
}
