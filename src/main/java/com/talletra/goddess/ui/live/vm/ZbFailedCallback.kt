/*
 * On any failure it ignores code, message and error, shows a fixed expired-order toast, then calls
 * LiveEventBus with "PageSkip" and -1.
 */
package com.talletra.goddess.ui.live.vm

import com.talletra.goddess.libbase.utils.ToastUtils
import eventbus.LiveEventBus

internal object ZbFailedCallback : (Int, String?, Throwable?) -> Unit {
    override fun invoke(code: Int, message: String?, throwable: Throwable?) {
        ToastUtils.showShortSafe("订单已失效~")
        LiveEventBus.a("PageSkip").b(-1)
    }
}
