/*
 * Sets the play path of the message at the given index from an upload result, whose data must be
 * non-null when this runs.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import com.talletra.goddess.beans.UploadImageEntity
import com.talletra.goddess.model_bean.HttpResult

internal class UploadedPlayPathUpdater(
    private val viewModel: AudioChatViewModel,
    private val upload: HttpResult<UploadImageEntity>,
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        viewModel.messages[index] = viewModel.messages[index].copy(play_path = upload.data!!.play_path)
    }

}
