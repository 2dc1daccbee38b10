/*
 * Reports a finished task to the server, and posts refreshLuckyStar on the MessageBus when the
 * reply has lucky_toast.
 */
package com.talletra.goddess.ui.answer.vm

import app.goddess.api.GoddessApi
import com.mivizo.project.mvvm.core.util.LogUtil
import eventbus.MessageBus
import app.di.RetrofitClientManager

suspend fun taskSuccess(taskId: Int) {
    // runCatching swallows any request failure, leaving resp null so nothing follows.
    val resp = runCatching {
        RetrofitClientManager.getService(GoddessApi::class.java)
            .reportTaskSuccess(taskId)
    }.getOrNull()
    resp?.let {
        if (it.lucky_toast != null) {
            LogUtil.log("??????rinim")
            MessageBus.get<Any?>("refreshLuckyStar").post(null)
        }
    }
}
