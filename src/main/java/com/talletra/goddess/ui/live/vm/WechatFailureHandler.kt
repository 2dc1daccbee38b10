/*
 * On any failure, shows a fixed toast instead of the server message and ignores every argument,
 * then posts -1 on the "PageSkip" bus channel.
 */
package com.talletra.goddess.ui.live.vm

import eventbus.MessageBus
import com.talletra.goddess.libbase.utils.ToastUtils

object WechatFailureHandler : (Int, String?, Throwable?) -> Unit {
    override fun invoke(p1: Int, p2: String?, p3: Throwable?) {
        ToastUtils.showShortSafe("订单已失效~")

        MessageBus.get("PageSkip").post(-1)
    }
}
