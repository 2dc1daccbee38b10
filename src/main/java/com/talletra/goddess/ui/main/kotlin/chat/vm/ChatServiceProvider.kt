/*
 * Supplies the chat API by asking RetrofitClientManager for a ChatApi service on each invocation.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import com.talletra.goddess.ui.main.kotlin.chat.ChatApi
import app.di.RetrofitClientManager

internal class ChatServiceProvider : () -> ChatApi {

    override fun invoke(): ChatApi {
        return RetrofitClientManager.getService(ChatApi::class.java)
    }

}
