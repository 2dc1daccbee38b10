/*
 * Delegates to markGenerationFailed for chatId, the same call FailureMarkRunner makes.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

class FailureMarkRetry(
    private val model: AudioChatViewModel,
    private val chatId: Double
) {
    suspend fun invoke() {
        model.markGenerationFailed(chatId)
    }
}
