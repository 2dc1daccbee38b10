/*
 * Uploads a recorded answer audio file and then reports its server path and duration to the chat
 * API for one chat. invoke first posts the file as an mp3 multipart part, and any non-200 code or
 * thrown exception marks that chat's generation as failed on the main thread. On success, the
 * upload result is applied on Main before launchComposeRequest sends the second request.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import com.talletra.goddess.base.compose.launchComposeRequest
import app.network.ImagePartFactory
import com.talletra.goddess.libbase.utils.LogUtils
import com.mivizo.project.mvvm.core.network.HttpClientManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import service.UploadApi

internal class UploadAnswerAudioBlock(
    private val path: String,
    private val viewModel: AudioChatViewModel,
    private val chatId: Double,
    private val duration: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val uploadApi =
                HttpClientManager.create(UploadApi::class.java)
            val filePart = ImagePartFactory.prepareFilePart("file", path, "audio/mp3")
            val result = uploadApi.uploadFile(6, filePart)
            // A non-200 response returns early, so neither applyUploadResult nor the answer-audio
            // request runs.
            if (result.code != 200) {
                LogUtils.e("result:" + result.data)
                withContext(Dispatchers.Main) {
                    viewModel.markGenerationFailed(chatId)
                }
                return
            }
            // withContext suspends until applyUploadResult finishes, so the result is applied
            // before the follow-up request is launched.
            withContext(Dispatchers.Main) {
                ApplyUploadResult(viewModel, chatId, result).invoke(this)
            }

            // The request reads result.data's path, so it relies on a 200 response carrying data;
            // only onError marks the chat failed here.
            viewModel.launchComposeRequest(
                request = {
                    viewModel.chatApi.uploadAnswerAudio(
                        chatId,
                        result.data!!.path!!,
                        duration
                    )!!
                },
                onSuccess = {
                },
                onError = { error ->
                    LogUtils.e("onError:" + error.message)
                    viewModel.markGenerationFailed(chatId)
                }
            )
        } catch (e: Exception) {
            // Any failure while uploading marks the answer as failed on the main thread
            withContext(Dispatchers.Main) {
                viewModel.markGenerationFailed(chatId)
            }
        }
    }
}
