/*
 * Handles one block read from an answer stream: appends the bytes to the running total, decodes
 * the whole total, and pushes that text into the chat row while chat loading is on.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import com.talletra.goddess.beans.QuestionDraw
import com.talletra.goddess.libbase.utils.LogUtils

import java.io.InputStream
import java.nio.charset.Charset

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainViewModel.pumpAnswerChunk(
    inputStream: InputStream,
    buffer: ByteArray,
    bytesRead: Ref.IntRef,
    totalChunk: Ref.ObjectRef<ByteArray>,
    index: Ref.IntRef,
    chatId: Double,
    questionDraw: QuestionDraw
) {
    MainViewModel.addVibrateEventFrom(this)
    // A set streaming flag stops the pump: the flag is cleared, the stream is closed and this
    // block is dropped.
    if (streaming) {
        streaming = false
        counterState.intValue++
        loading.value = false
        inputStream.close()
        return
    }
    val chunk = buffer.copyOf(bytesRead.element)
    LogUtils.e("chunk:" + String(chunk))
    totalChunk.element = totalChunk.element + chunk
    val buildChunk = Ref.ObjectRef<String>().apply {
        // Decoding the full total each time lets a character split across two reads appear
        // correctly once both halves arrive.
        element = String(totalChunk.element, Charset.forName("UTF-8"))
    }

    LogUtils.e("isLastItem.value:" + chatLoading.value)
    if (chatLoading.value) {
        if (indexSyncPending) {
            // Finds the row again by chat_id; -1 means absent, and the bounds check below then
            // skips the update.
            index.element = chatList.indexOfFirst { it.chat_id == chatId }
            indexSyncPending = false
        }
        if (index.element >= 0 && chatList.size > index.element) {
            withContext(Dispatchers.Main) {
                updateQuestionChunk(index, questionDraw, buildChunk)
            }
        }
    }
    counterState.intValue++
}
