/*
 * Turns one chunk of reply text into a TTS audio segment, queues it for playback and, on the last
 * chunk, finishes the merged audio for the message. Segments live in a per-chat cache directory.
 * Each segment is written to its own file and also appended to the merged file through
 * model.audioStream, which persists between calls. The merged file therefore follows the order of
 * calls, not the index values.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import androidx.lifecycle.viewModelScope
import com.autonavi.base.amap.mapcore.tools.GLFileUtil
import com.blankj.utilcode.util.ActivityUtils
import com.talletra.goddess.beans.ExoPlayMediaItem
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.util.AstroResourceUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun processTextGetTTsAudio(index: Int, isLast: Boolean, textToProcess: String,  chatId: Double, model: AudioChatViewModel){
    LogUtils.e("processTextGetTTsAudio :" + index + " isLast:" + isLast + " textToProcess:" + textToProcess)
    val cacheDir = GLFileUtil.getCacheDir(ActivityUtils.getTopActivity())
    // chatId is a Double, so the directory name includes its decimal form; for example, chatId 12
    // gives audio_12.0.
    val directoryPath = File(cacheDir, "audio_" + chatId);
    if (!directoryPath.exists()) {
        directoryPath.mkdirs()
    }
    val totalFile = File(directoryPath, "tts_audio_total.mp3")
    // Empty text skips the network call, so a final call with empty text only finishes the
    // message.
    if (textToProcess.isNotEmpty()) {
        val chatApi = model.chatApi
        val request = chatApi.getChatTts(
            AstroResourceUtils.encrypt(
                textToProcess
            ), chatId
        )!!
        val file = withContext(Dispatchers.IO) {
            writeTtsSegment(directoryPath, index, model, totalFile, request)
        }
        // The segment is emitted only after it is fully written, so the player receives a complete
        // file.
        model.mediaFlow.emit(ExoPlayMediaItem(index, file.toString()))
    }
    if (isLast) {
        LogUtils.e("isLast ??? totalFile.exists():" + totalFile.exists())
        // totalFile is created on the first written segment, so if no chunk produced audio the
        // else branch runs.
        if (totalFile.exists()) {
            val duration = model.getAudioDuration(totalFile.absolutePath)
            // Switches to Main before changing model.messages.
            withContext(Dispatchers.Main) {
                applyTtsMessageUpdate(model, chatId, duration, totalFile)
            }
            // The upload and the stream close run in a separate coroutine, so this function
            // returns without waiting for them.
            model.viewModelScope.launch {
                finishTtsStream(model, chatId, totalFile, duration)
            }
        } else {
            // When there is no audio, any open stream is still closed, and the message is handled
            // through applyTtsChatIndex.
            model.audioStream?.close()
            model.audioStream = null
            withContext(Dispatchers.Main) {
                applyTtsChatIndex(model, chatId)
            }
        }
    }
}
