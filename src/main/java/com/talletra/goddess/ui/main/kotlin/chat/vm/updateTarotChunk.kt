/*
 * Replaces the chat entry at index.element with a copy whose tarot content is the text decoded so
 * far. isRetry stays false while more chunks can still arrive.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import com.talletra.goddess.beans.MessageEntity

import kotlin.jvm.internal.Ref

internal suspend fun MainViewModel.updateTarotChunk(
    index: Ref.IntRef,
    tarotInfo: MessageEntity.TarotInfo,
    chunkAsString: Ref.ObjectRef<String>
) {
    chatList[index.element] =
        (chatList[index.element] as MessageEntity.TestChat).copy(
            isRetry = false,
            tarot_info = tarotInfo.copy(answer_content = chunkAsString.element)
        )
}
