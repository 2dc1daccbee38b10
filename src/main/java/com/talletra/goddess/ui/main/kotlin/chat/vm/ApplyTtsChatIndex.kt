/*
 * Finds the message index for chatId and passes it to the callback that updateTtsChatIndex builds
 * for the model.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

internal fun applyTtsChatIndex(model: AudioChatViewModel,chatId:Double) {
    model.findChatIndex(chatId,TtsMessageCopy(model))
}
