/*
 * Sends a recorded question: uploads the audio, puts the returned play path on the last chat
 * message, bumps pageOffset, then sends the question with handlers that add the reply and reset
 * input state.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import com.talletra.goddess.base.compose.launchComposeRequest
import com.talletra.goddess.libbase.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class SendTextQuestion(
    private val path: String,
    private val viewModel: AudioChatViewModel,
    private val audioDuration: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Upload the recorded audio first, then send the question with the uploaded file
        val upload = scope.async(block = SendTextQuestionUpload(path)).await()
        // Any code other than 200 shows the server message and stops before messages are touched.
        if (upload.code != 200) {
            ToastUtils.showShort(upload.msg)
            return
        }
        // A 200 with no data also stops, without a toast.
        val entity = upload.data ?: return

        viewModel.findChatIndex(viewModel.lastChatId, SendTextQuestionSetPlayPath(viewModel, entity))
        viewModel.pageOffset++

        viewModel.launchComposeRequest(
            request = SendTextQuestionChatRequest(viewModel, audioDuration, entity),
            onSuccess = SendTextQuestionAddChat(viewModel),
            onFinally = SendTextQuestionReset(viewModel),
        )
    }

}
