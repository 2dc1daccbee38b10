/*
 * Failure callback that shows the message as a short toast and ignores the code and throwable.
 */
package com.talletra.goddess.ui.live.vm

import com.talletra.goddess.libbase.utils.ToastUtils

object AnswerOrderDetailFailure : (Int, String?, Throwable?) -> Unit {
    override fun invoke(code: Int, msg: String?, t: Throwable?) {
        ToastUtils.showShortSafe(msg)
    }
}
