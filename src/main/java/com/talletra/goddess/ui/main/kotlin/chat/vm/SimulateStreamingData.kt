/*
 * Shows a chat reply as if streamed. Replies with option or record data are added whole; others
 * get a blank placeholder whose text grows by one character per 100 ms tick. The loop shares the
 * streaming, chatLoading and counterState fields with the view-model, then writes the full text
 * back and launches cleanup.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import androidx.lifecycle.viewModelScope

import com.talletra.goddess.beans.MessageEntity
import com.talletra.goddess.libbase.utils.LogUtils

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun MainViewModel.simulateStreamingData(chat: MessageEntity.TestChat) {
    if (chat.option_info != null || chat.add_recode != null || chat.recode_info != null) {
        LogUtils.e("stream.value:${0}")

        chatList.add(chat)
        loading.value=false
        return
    }
    LogUtils.e("stream.value:${1}")

    val copyChat = chat.copy(
        content = " ",
        stream = 1,
        showLoading = false,
        showReasoning = false,
        showTip = false
    )
    // The loop below always rewrites chatList's last entry, so this placeholder has to stay last
    // while the reveal runs.
    addMessage(copyChat, scroll = false)
    counterState.intValue++

    val content = chat.content ?: ""
    val totalLength = chat.content?.length ?: 0
    if (totalLength > 0) {
        var currentIndex = 1

        while (true) {
            val isLastItem = chatLoading.value
            val returnSteam = streaming
            LogUtils.e("isLastItem.value:${isLastItem}  returnSteam:${returnSteam} ")

            // A set streaming flag ends the reveal early and is reset for the next call; the full
            // text is still written below.
            if (streaming) {
                streaming = false
                break
            }
            // For "abc" this shows "a", "b", then "c", 100 ms apart; while chatLoading is false,
            // the index advances with no delay or text change.
            if (chatLoading.value) {
                val newContent = content.substring(0, currentIndex)
                chatList[chatList.lastIndex] = chatList.last().copy(
                    content = newContent
                )
                counterState.intValue++
                delay(100)
            } else {
                counterState.intValue++
            }

            if (currentIndex == totalLength) {
                break
            }

            currentIndex++
        }
    }

    // 确保最终状态正确
    chatList[chatList.lastIndex] = chatList.last().copy(
        content = content,
        stream = 0
    )
    loading.value=false
    viewModelScope.launch {
        bumpMessageCountAfterDelay()
    }
}
