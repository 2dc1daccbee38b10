/*
 * Finds the message for chatId and applies a TtsMessageUpdate that carries the merged file and its
 * duration.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import java.io.File

internal fun applyTtsMessageUpdate(model: AudioChatViewModel, chatId: Double, duration: Long, totalFile: File) {
    model.findChatIndex(chatId, TtsMessageUpdate(model, duration, totalFile))
}
