/*
 * Deletes one of the user's questions and, like cancelOrder, turns the outcome into either the
 * success callback or a toast.
 */
package com.talletra.goddess.ui.answer.vm

import app.goddess.api.GoddessApi
import com.talletra.goddess.libbase.utils.ToastUtils
import app.di.RetrofitClientManager

suspend fun delMyQuestions(id: String, type: Int, onSuccess: () -> Unit) {
    val result = kotlin.runCatching {
        RetrofitClientManager.getService(GoddessApi::class.java).deleteMyQuestion(id, type)
    }
    // Only a thrown exception blocks the callback; the response content is not checked.
    result.onSuccess { onSuccess() }
    result.onFailure { err ->
        ToastUtils.showShortSafe(err.message)
    }
}
