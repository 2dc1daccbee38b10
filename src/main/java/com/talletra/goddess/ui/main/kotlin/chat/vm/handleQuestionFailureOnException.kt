/*
 * Resets the chat after a failed question. It shows a toast, finalizes the entry at index.element
 * with stream 0 and isRetry true, empties the draw's answer_content, and clears loading.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import com.talletra.goddess.beans.MessageEntity
import com.talletra.goddess.beans.QuestionDraw
import com.talletra.goddess.libbase.utils.ToastUtils

import kotlin.jvm.internal.Ref

internal suspend fun MainViewModel.handleQuestionFailureOnException(
    index: Ref.IntRef,
    questionDraw: QuestionDraw
) {
    ToastUtils.showShort("出现了意外~请稍后重试！")
    // The cast needs the entry at index.element to be a MessageEntity.TestChat.
    chatList[index.element] =
        (chatList[index.element] as MessageEntity.TestChat).copy(
            isRetry = true,
            stream = 0,
            question_draw = questionDraw.copy(answer_content = "")
        )
    loading.value = false
}
