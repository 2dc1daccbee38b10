/*
 * Callback that receives a message index and marks that message's audio as ready, pointing it at
 * the merged TTS file with its measured duration.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import com.talletra.goddess.beans.MessageEntity
import java.io.File

internal class TtsMessageUpdate(val model: AudioChatViewModel, val duration: Long, val totalFile: File) :
    (Int) -> Unit {
    override fun invoke(index: Int) {
        // The element is replaced by a copy; playStatus goes back to 0 and isPlayed to false, so
        // the message shows as unplayed. The duration is narrowed with toInt.
        model.messages[index] = model.messages[index].copy(playStatus = 0, path = totalFile.absolutePath, playDuration = duration.toInt(), isPlayed = false, isAudioReady = true)
    }
}
