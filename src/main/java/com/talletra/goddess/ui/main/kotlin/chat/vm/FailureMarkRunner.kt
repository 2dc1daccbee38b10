/*
 * Marks generation of the chat with chatId as failed through the view model.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

class FailureMarkRunner(
    private val model: AudioChatViewModel,
    private val chatId: Double
) {
    suspend fun invoke() {
        model.markGenerationFailed(chatId)
    }
}
