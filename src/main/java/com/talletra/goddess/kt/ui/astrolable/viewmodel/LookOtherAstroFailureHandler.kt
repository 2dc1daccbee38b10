/*
 * Handles a failed synastry request by showing the message as a short toast, then calling
 * setFetchPending(true), the same final step as success.
 */
package com.talletra.goddess.kt.ui.astrolable.viewmodel

import com.talletra.goddess.libbase.utils.ToastUtils

/**
 * 合盘失败处理
 */
internal class LookOtherAstroFailureHandler(
    private val model: AstroViewViewModel
) : (Int, String?, Throwable?) -> Unit {
    override fun invoke(code: Int, msg: String?, err: Throwable?) {
        ToastUtils.showShortSafe(msg)
        model.fetchPending = true
    }
}
