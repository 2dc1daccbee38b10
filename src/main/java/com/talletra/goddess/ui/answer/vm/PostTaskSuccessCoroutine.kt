/*
 * Reports a task success to the server with the fixed argument 5, then may broadcast an event.
 */
package com.talletra.goddess.ui.answer.vm

import app.di.RetrofitClientManager
import app.goddess.api.GoddessApi
import eventbus.MessageBus

internal class PostTaskSuccessCoroutine {
    suspend fun post() {
        // Only a successful reply can trigger the refresh event; exceptions are dropped.
        runCatching {
            RetrofitClientManager.getService<GoddessApi>(GoddessApi::class.java)
                .reportTaskSuccess(5)
        }.onSuccess {
            if (it.lucky_toast != null) MessageBus.get("refreshLuckyStar").post(null)
        }
    }
}
