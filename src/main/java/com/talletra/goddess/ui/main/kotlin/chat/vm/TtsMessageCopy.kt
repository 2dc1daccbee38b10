/*
 * Resets the TestChat at an index with a copy: userProblemCount 0, audio loading off, isInited
 * true; other message types make the cast throw.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import com.talletra.goddess.beans.MessageEntity

class TtsMessageCopy(
    private val model: AudioChatViewModel
) : (Int) -> Unit {
    override fun invoke(i: Int) {
        model.messages[i] = (model.messages[i] as MessageEntity.TestChat).copy(
            userProblemCount = 0,
            isAudioLoading = false,
            isInited = true
        )
    }
}
