/*
 * Passes the failure for chatId on to the model's markGenerationFailed.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

internal fun markTtsGenerationFailed(model: AudioChatViewModel, chatId: Double) {
    model.markGenerationFailed(chatId)
}
