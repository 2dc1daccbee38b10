/*
 * Closes orderId through the API and turns the outcome into either the success callback or a short
 * toast of the exception message.
 */
package com.talletra.goddess.ui.answer.vm

import app.goddess.api.GoddessApi
import com.talletra.goddess.libbase.utils.ToastUtils
import app.di.RetrofitClientManager

suspend fun cancelOrder(orderId: String, onSuccess: () -> Unit) {
    val result = kotlin.runCatching {
        RetrofitClientManager.getService(GoddessApi::class.java).closeOrder(orderId)
    }

    // The response body is never inspected, so any call that returns without throwing counts as
    // success.
    result.onSuccess { onSuccess() }
    result.onFailure { err -> ToastUtils.showShortSafe(err.message) }
}
