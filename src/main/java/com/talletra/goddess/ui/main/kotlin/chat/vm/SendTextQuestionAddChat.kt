/*
 * Handles a successful reply: stores its num, appends and selects an isSelf copy, then either
 * requests streamed text by chat id or shows cleaned content in the input and sends the raw
 * content.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import androidx.lifecycle.viewModelScope
import com.talletra.goddess.beans.MessageEntity
import kotlinx.coroutines.launch

internal class SendTextQuestionAddChat(
    private val viewModel: AudioChatViewModel,
) : (MessageEntity.TestChat) -> Unit {

    override fun invoke(chat: MessageEntity.TestChat) {
        viewModel.num = chat.num
        viewModel.messages.add(chat.copy(isSelf = true))
        viewModel.selectedMessage.value = chat.copy(isSelf = true)
        // This is the second offset bump per question, since SendTextQuestion already adds one, so
        // a successful send moves pageOffset from 0 to 2.
        viewModel.pageOffset++
        if (chat.stream == 1) {
            viewModel.requestStreamText(chat.chat_id)
        } else {
            val content = chat.content
            if (content != null && content.isNotEmpty()) {
                // The displayed text is cleaned up; the original content is sent on
                viewModel.inputText = content.replace("\uffe5", "")
                    .replace("准准","奇姐")
                viewModel.viewModelScope.launch(block = SendTextQuestionStreamText(viewModel, content, chat))
            }
        }
    }

}
