/*
 * On success, shows the message p1 as a toast, then runs the caller's result callback, ignoring
 * p2.
 */
package com.talletra.goddess.ui.live.vm

import com.talletra.goddess.libbase.utils.ToastUtils

class RewardSuccessHandler(
    private val result: () -> Unit
) : (String?, Any?) -> Unit {
    override fun invoke(p1: String?, p2: Any?) {
        ToastUtils.showShort(p1)

        result.invoke()
    }
}
