/*
 * Handles one read from the chat response stream. Unless streaming is raised, it appends the bytes
 * read, decodes everything accumulated and rewrites the matching chat row. Otherwise it clears
 * streaming and loading and closes the stream. Either way counterState is incremented. The Ref
 * holders keep the accumulated bytes and the row index across calls.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import com.talletra.goddess.libbase.utils.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.InputStream
import java.nio.charset.Charset
import kotlin.jvm.internal.Ref

internal class StreamChunkReader {
    suspend operator fun invoke(
        model: MainViewModel,
        buffer: ByteArray,
        bytesRead: Ref.IntRef,
        totalChunk: Ref.ObjectRef<ByteArray>,
        index: Ref.IntRef,
        inputStream: InputStream,
        chatId: Double
    ) {
        MainViewModel.addVibrateEventFrom(model)
        if (!model.streaming) {
            // Only the first bytesRead.element bytes come from this read, and the rest of buffer
            // may hold stale data.
            val chunk = buffer.copyOf(bytesRead.element)
            LogUtils.e("chunk:" + String(chunk, Charsets.UTF_8))
            totalChunk.element += chunk
            val content = totalChunk.element
            // Decoding all bytes so far, not just this chunk, lets a UTF-8 character split across
            // two reads decode once both halves arrive.
            val text = String(content, Charset.forName("UTF-8"))
            if (model.chatLoading.value) {
                // The row index is looked up by chatId once per pending sync and then reused.
                if (model.indexSyncPending) {
                    index.element = model.chatList.indexOfFirst { row ->
                        row.chat_id == chatId
                    }
                    model.indexSyncPending = false
                }

                if (index.element >= 0 && model.chatList.size > index.element) {
                    // Still thinking while an opening reasoning tag has no closing one yet
                    model.chatList[index.element] = model.chatList[index.element].copy(
                        content = text,
                        isRetry = false,
                        showReasoning = text.contains("<reasoning>") && !text.contains("</reasoning>"),
                        showLoading = text.isEmpty()
                    )
                }
            }
            val state = model.counterState
            state.intValue = state.intValue + 1
        } else {
            // The flag was raised elsewhere to stop reading: reset it and close the stream
            model.streaming = false
            val state = model.counterState
            state.intValue = state.intValue + 1
            model.loading.value = false
            withContext(Dispatchers.IO) {
                inputStream.close()
            }
        }
    }
}
