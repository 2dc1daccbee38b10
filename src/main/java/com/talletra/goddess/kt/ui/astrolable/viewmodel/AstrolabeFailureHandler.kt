/*
 * Handles a failed astrolabe request by showing the message as a short toast, then calling
 * setFetchPending(true), the same final step as success.
 */
package com.talletra.goddess.kt.ui.astrolable.viewmodel

import com.talletra.goddess.libbase.utils.ToastUtils

/**
 * 盘相失败处理
 */
internal class AstrolabeFailureHandler(
    private val model: AstroViewViewModel
) : (Int, String?, Throwable?) -> Unit {
    override fun invoke(code: Int, msg: String?, err: Throwable?) {
        ToastUtils.showShortSafe(msg)
        model.fetchPending = true
    }
}
