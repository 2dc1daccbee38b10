/*
 * Applies the cleaned chunk to the input text and then, through ChatMessageSanitizer, to the
 * matching chat message's completeContent.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import kotlin.jvm.internal.Ref

class SensitiveTextReplacer(
    private val model: AudioChatViewModel,
    private val chunkAsString: Ref.ObjectRef<String>,
    private val chatId: Double
) {
    suspend fun invoke() {
        model.inputText = (
            chunkAsString.element.replace("￥", "")
                .replace("准准", "奇姐")
        )
        model.findChatIndex(chatId, ChatMessageSanitizer(model, chunkAsString))
    }
}
