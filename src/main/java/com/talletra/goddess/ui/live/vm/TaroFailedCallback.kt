/*
 * On failure it shows the server's message as a toast, ignores code and error, then posts on MessageBus with
 * "PageSkip" and -1.
 */
package com.talletra.goddess.ui.live.vm

import com.talletra.goddess.libbase.utils.ToastUtils
import eventbus.MessageBus

internal object TaroFailedCallback : (Int, String?, Throwable?) -> Unit {
    override fun invoke(code: Int, message: String?, throwable: Throwable?) {
        ToastUtils.showShortSafe(message)
        MessageBus.get("PageSkip").post(-1)
    }
}
