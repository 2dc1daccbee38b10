/*
 * Asks the DivinationApi2 Retrofit service to unlock a tarot chat by its id, and returns the
 * wrapped response unchanged.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import app.api.DivinationApi2
import app.di.RetrofitClientManager

import com.talletra.goddess.beans.MessageEntity

import win.regin.base.common.BaseEntity

internal suspend fun MainViewModel.unlockTarot(chatId: Double): BaseEntity<MessageEntity.DivinationTarotStart> {
    return RetrofitClientManager.getService(
        DivinationApi2::class.java
    ).unlockTarotChat(
        chatId
    )

}
