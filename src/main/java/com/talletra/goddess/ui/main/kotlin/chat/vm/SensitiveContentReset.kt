/*
 * Removes the chat with chatId from the message list, then shows a short toast asking for a
 * different question.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import com.talletra.goddess.libbase.utils.ToastUtils

import eventbus.MessageBus

class SensitiveContentReset(
    private val model: AudioChatViewModel,
    private val chatId: Double
) {
    suspend fun invoke() {
        MessageBus.get("clearPlay").post(null)
        model.findChatIndex(chatId, RemoveMessageAt(model))
        ToastUtils.showShort("内容敏感，请更换问题。")
    }
}
