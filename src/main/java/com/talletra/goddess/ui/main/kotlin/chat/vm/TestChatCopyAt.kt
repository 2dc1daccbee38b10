/*
 * Sets userProblemCount to 1 on the message at an index by storing a copy; a message that is not a
 * TestChat makes the cast throw.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import com.talletra.goddess.beans.MessageEntity

class TestChatCopyAt(
    private val model: AudioChatViewModel
) : (Int) -> Unit {
    override fun invoke(i: Int) {
        model.messages[i] = (model.messages[i] as MessageEntity.TestChat).copy(
            userProblemCount = 1
        )
    }
}
