/*
 * Singleton supplier that asks RetrofitClientManager for the ChatApi service whenever it is
 * invoked.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import com.talletra.goddess.ui.main.kotlin.chat.ChatApi
import app.di.RetrofitClientManager

private object ChatServiceProvider : () -> ChatApi {
    override fun invoke(): ChatApi = RetrofitClientManager.getService(ChatApi::class.java)
}
