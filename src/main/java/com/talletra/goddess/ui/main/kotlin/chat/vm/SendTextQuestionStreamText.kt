/*
 * Coroutine block that hands a reply's content and chat id to the view model's sendChatText with
 * autoPlay turned on.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import com.talletra.goddess.beans.MessageEntity
import kotlinx.coroutines.CoroutineScope

internal class SendTextQuestionStreamText(
    private val viewModel: AudioChatViewModel,
    private val text: String,
    private val chat: MessageEntity.TestChat,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sendChatText(text, chat.chat_id, autoPlay = true)
    }

}
