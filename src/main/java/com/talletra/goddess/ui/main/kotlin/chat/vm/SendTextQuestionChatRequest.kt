/*
 * Builds the suspending request that sends the pending question to the chat service: the view
 * model's current text, its ridFlow value, the recording length and the uploaded file's path, in
 * that order.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import com.talletra.goddess.beans.MessageEntity
import com.talletra.goddess.beans.UploadImageEntity
import win.regin.base.common.BaseEntity

internal class SendTextQuestionChatRequest(
    private val viewModel: AudioChatViewModel,
    private val audioDuration: Int,
    private val entity: UploadImageEntity,
) : suspend () -> BaseEntity<MessageEntity.TestChat> {

    override suspend fun invoke(): BaseEntity<MessageEntity.TestChat> {
        return viewModel.service.sendCallQuestion(
            viewModel.currentText,
            viewModel.ridFlow.value as String,
            audioDuration,
            entity.path.orEmpty(),
        )!!
    }

}
