/*
 * Any failure shows msg as a short toast, then makes the LiveEventBus call; code and throwable go unused.
 */
package com.talletra.goddess.ui.live.vm

import com.talletra.goddess.libbase.utils.ToastUtils
import eventbus.LiveEventBus

internal object RewardListFailedHandler : (Int, String?, Throwable?) -> Unit {
    override fun invoke(code: Int, msg: String?, throwable: Throwable?) {
        ToastUtils.showShortSafe(msg)
        LiveEventBus.a("PageSkip").b(-1)
    }
}
