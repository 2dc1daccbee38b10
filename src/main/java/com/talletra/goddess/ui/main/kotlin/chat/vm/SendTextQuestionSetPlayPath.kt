/*
 * Replaces the chat message at a given index with a copy carrying the uploaded file's play path,
 * leaving its other fields unchanged.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import com.talletra.goddess.beans.UploadImageEntity

internal class SendTextQuestionSetPlayPath(
    private val viewModel: AudioChatViewModel,
    private val entity: UploadImageEntity,
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        viewModel.messages[index] = viewModel.messages[index].copy(play_path = entity.play_path)
    }

}
