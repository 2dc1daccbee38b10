/*
 * Replaces the TestChat at an index with a copy whose completeContent is the cleaned chunk, using
 * the same "￥" removal and term swap as the input text.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import com.talletra.goddess.beans.MessageEntity

import kotlin.jvm.internal.Ref

class ChatMessageSanitizer(
    private val model: AudioChatViewModel,
    private val chunkAsString: Ref.ObjectRef<String>
) : (Int) -> Unit {
    override fun invoke(i: Int) {
        // The chunk is read from the ref when this runs, not when it is built.
        model.messages[i] = (model.messages[i] as MessageEntity.TestChat).copy(
            completeContent = chunkAsString.element.replace("￥", "")
                .replace("准准", "奇姐")
        )
    }
}
