/*
 * On failure, shows the server message p2 as a toast, ignoring p1 and p3, then posts -1 on the
 * "PageSkip" bus channel.
 */
package com.talletra.goddess.ui.live.vm

import eventbus.MessageBus
import com.talletra.goddess.libbase.utils.ToastUtils

object RewardFailureHandler : (Int, String?, Throwable?) -> Unit {
    override fun invoke(p1: Int, p2: String?, p3: Throwable?) {
        ToastUtils.showShort(p2)

        MessageBus.get("PageSkip").post(-1)
    }
}
