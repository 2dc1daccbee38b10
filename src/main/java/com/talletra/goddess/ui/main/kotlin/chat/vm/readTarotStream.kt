/*
 * Handles one buffered read of a tarot response. If streaming is set, it clears the flag, closes
 * the stream and ends loading. Otherwise it appends the bytes, decodes the whole accumulation, and
 * pushes it into the chat entry while chatLoading holds.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import com.talletra.goddess.beans.MessageEntity
import com.talletra.goddess.libbase.utils.LogUtils

import java.io.InputStream
import java.nio.charset.Charset

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainViewModel.readTarotStream(
    inputStream: InputStream,
    buffer: ByteArray,
    bytesRead: Ref.IntRef,
    totalChunk: Ref.ObjectRef<ByteArray>,
    index: Ref.IntRef,
    chatId: Double,
    tarotInfo: MessageEntity.TarotInfo
) {
    addVibrateEventFrom()
    if (streaming){
        streaming = false
        counterState.intValue = counterState.intValue + 1
        loading.value = false
        inputStream.close()
        return
    }
    // Only the first bytesRead.element bytes are new. For example, a 1024-byte buffer with 300
    // bytes read gives a 300-byte chunk.
    val currentChunk = buffer.copyOf(bytesRead.element)
    LogUtils.e("chunk:${String(currentChunk)}")

    // 将当前字节偏移数组添加到总块中
    totalChunk.element += currentChunk
    // 将总块转换为字符串
    val chunkAsString = Ref.ObjectRef<String>()
    // Decoding all accumulated bytes keeps multi-byte UTF-8 characters that were split across
    // reads intact.
    chunkAsString.element = String(totalChunk.element, Charset.forName("UTF-8"))
    LogUtils.e("isLastItem.value:${chatLoading.value}")
    if (chatLoading.value) {
        // When indexSyncPending is set, the entry is located again by chat_id before writing.
        if (indexSyncPending) {
            index.element = chatList.indexOfFirst {
                (it as MessageEntity.TestChat).chat_id == chatId
            }
            indexSyncPending = false
        }
        // The update is skipped when the index lies outside chatList.
        if (index.element >= 0 && chatList.size > index.element) {
            withContext(Dispatchers.Main) {
                updateTarotChunk(index, tarotInfo = tarotInfo, chunkAsString)
            }
        }
    }
    counterState.intValue = counterState.intValue + 1
}
