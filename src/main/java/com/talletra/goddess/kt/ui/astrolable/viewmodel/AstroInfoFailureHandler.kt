/*
 * Handles a failed star chart info request by showing the message as a short toast, then calling
 * setFetchPending(true) as the success path also does.
 */
package com.talletra.goddess.kt.ui.astrolable.viewmodel

import com.talletra.goddess.libbase.utils.ToastUtils

/**
 * 星盘信息失败处理
 */
internal class AstroInfoFailureHandler(
    private val model: AstroViewViewModel
) : (Int, String?, Throwable?) -> Unit {
    override fun invoke(code: Int, msg: String?, err: Throwable?) {
        ToastUtils.showShortSafe(msg)
        model.fetchPending = true
    }
}
