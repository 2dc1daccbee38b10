/*
 * Finds the chat with chatId and marks its message through TestChatCopyAt.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

class ChatIndexUpdater(
    private val model: AudioChatViewModel,
    private val chatId: Double
) {
    suspend fun invoke() {
        model.findChatIndex(chatId, TestChatCopyAt(model))
    }
}
