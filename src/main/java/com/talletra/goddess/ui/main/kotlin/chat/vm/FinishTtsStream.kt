/*
 * Uploads the merged audio for chatId, then closes and clears the shared audioStream so that the
 * next reply starts a new merged file.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import java.io.File

internal fun finishTtsStream(model: AudioChatViewModel, chatId: Double, totalFile: File, duration: Long) {
    model.uploadAnswer(totalFile.absolutePath, chatId, duration.toInt())
    model.audioStream?.close()
    model.audioStream = null
}
