/*
 * Failure handler that toasts the message and posts -1 on PageSkip, the same signal the success
 * handler sends for status 1.
 */
package com.talletra.goddess.ui.live.vm

import com.talletra.goddess.libbase.utils.ToastUtils
import eventbus.MessageBus

object GetAnswerDetailFailure : (Int, String?, Throwable?) -> Unit {
    override fun invoke(code: Int, msg: String?, t: Throwable?) {
        ToastUtils.showShortSafe(msg)
        MessageBus.get("PageSkip").post(-1)
    }
}
