/*
 * On any failure it ignores code, message and error, shows a fixed expired-order toast, then calls
 * MessageBus with "PageSkip" and -1.
 */
package com.talletra.goddess.ui.live.vm

import com.talletra.goddess.libbase.utils.ToastUtils
import eventbus.MessageBus

internal object ZbFailedCallback : (Int, String?, Throwable?) -> Unit {
    override fun invoke(code: Int, message: String?, throwable: Throwable?) {
        ToastUtils.showShortSafe("订单已失效~")
        MessageBus.get("PageSkip").post(-1)
    }
}
