/*
 * Coroutine block that applies an earlier upload result to the message with the given chat id,
 * handing findChatIndex an updater that rewrites that message's play path.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import com.talletra.goddess.beans.UploadImageEntity
import com.talletra.goddess.model_bean.HttpResult
import kotlinx.coroutines.CoroutineScope

internal class ApplyUploadResult(
    private val viewModel: AudioChatViewModel,
    private val chatId: Double,
    private val upload: HttpResult<UploadImageEntity>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.findChatIndex(chatId, UploadedPlayPathUpdater(viewModel, upload))
    }

}
