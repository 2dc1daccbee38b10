/*
 * Handles one read from the dice stream. It appends the new bytes to a running buffer shared by
 * reference and decodes the whole buffer as UTF-8. It writes the decoded text into the dice
 * entry's question, then raises counterState to trigger recomposition. A set streaming flag acts
 * as a stop request: the flag is cleared, the stream is closed and loading ends before any data is
 * used.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import com.talletra.goddess.beans.MessageEntity
import com.talletra.goddess.libbase.utils.LogUtils
import java.io.InputStream
import java.nio.charset.Charset
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 处理骰子流收到的一段数据，累加后回写到对应消息。
 */
internal class AnswerStreamForDiceChunk(
    private val viewModel: MainViewModel,
    private val inputStream: InputStream,
    private val buffer: ByteArray,
    private val bytesRead: Ref.IntRef,
    private val totalChunk: Ref.ObjectRef<ByteArray>,
    private val index: Ref.IntRef,
    private val chatId: Double,
    private val diceInfo: MessageEntity.DiceInfo,
) {
    suspend operator fun invoke() {
        viewModel.addVibrateEventFrom()
        if (viewModel.streaming) {
            viewModel.streaming = false
            viewModel.counterState.intValue++
            viewModel.loading.value = false
            inputStream.close()
            return
        }

        // Only the first bytesRead bytes are valid; for example, 5 bytes read into a 1024-byte
        // buffer copies just 5.
        val chunk = buffer.copyOf(bytesRead.element)
        LogUtils.e("chunk:${String(chunk)}")
        totalChunk.element += chunk

        val chunkString = Ref.ObjectRef<String>()
        // Decoding the whole accumulation instead of the single chunk keeps a multi-byte character
        // intact when it is split across reads.
        chunkString.element = String(totalChunk.element, Charset.forName("UTF-8"))
        LogUtils.e("isLastItem.value:" + viewModel.chatLoading.value)
        if (viewModel.chatLoading.value) {
            // When a resync is pending, the index is found again by chatId because the list
            // positions may have shifted.
            if (viewModel.indexSyncPending) {
                index.element = viewModel.chatList.indexOfFirst {
                    it.chat_id == chatId
                }
                viewModel.indexSyncPending = false
            }

            if (index.element >= 0 && viewModel.chatList.size > index.element) {
                // The list write switches to the main dispatcher; the rest of this method runs on
                // the caller's context.
                withContext(Dispatchers.Main) {
                    viewModel.chatList[index.element] = viewModel.chatList[index.element].copy(
                        isRetry = false,
                        dice_info = diceInfo.copy(
                            answer_content = chunkString.element
                        )
                    )
                }
            }
        }

        // 每次收到数据后改变状态，触发重组
        viewModel.counterState.intValue++
    }
}
