/*
 * Copies one TTS response body into its own numbered segment file and also appends it to the
 * chat's merged file. It returns the segment path.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import java.io.File
import java.io.FileOutputStream
import okhttp3.ResponseBody

internal fun writeTtsSegment(
    directoryPath: File,
    index: Int,
    model: AudioChatViewModel,
    totalFile: File,
    request: ResponseBody
): String {
    val file = File(directoryPath, "tts_audio_$index.mp3")
    try {
        // The merged stream opens lazily on the first segment and stays on the model across calls, so
        // later segments append to it. Opening it truncates any existing totalFile.
        if (model.audioStream == null) {
            model.audioStream = FileOutputStream(totalFile)
        }
        val output = FileOutputStream(file)
        try {
            val buffer = ByteArray(1024)
            var bytesRead = request.byteStream().read(buffer)
            while (bytesRead != -1) {
                model.audioStream?.write(buffer, 0, bytesRead)
                output.write(buffer, 0, bytesRead)
                bytesRead = request.byteStream().read(buffer)
            }
        } finally {
            // Only the segment stream and the response body are closed here. The merged stream stays
            // open until finishTtsStream runs or the no-audio branch of processTextGetTTsAudio closes it.
            output.close()
        }
        return file.absolutePath
    } finally {
        request.close()
    }
}
