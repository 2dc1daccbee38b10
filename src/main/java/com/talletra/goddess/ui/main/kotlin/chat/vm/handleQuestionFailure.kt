/*
 * Recovers the chat after a failed question. It shows a short toast, marks the entry for
 * retry with stream 0, clears the draw's answer, and stops loading.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import com.talletra.goddess.beans.MessageEntity
import com.talletra.goddess.beans.QuestionDraw
import com.talletra.goddess.libbase.utils.ToastUtils

import kotlin.jvm.internal.Ref

internal suspend fun MainViewModel.handleQuestionFailure(
    index: Ref.IntRef,
    questionDraw: QuestionDraw
) {
    ToastUtils.showShort("出现了意外~请稍后重试！")
    // The entry at index.element must be a MessageEntity.TestChat, or the cast throws.
    chatList[index.element] =
        (chatList[index.element] as MessageEntity.TestChat).copy(
            isRetry = true,
            stream = 0,
            question_draw = questionDraw.copy(answer_content = "")
        )
    loading.value = false
}
