/*
 * Resets the chat after a failed question. It shows a toast, finalizes the entry at index.element
 * with status 0 and isLastItem true, empties the draw's audioFilePath, and clears loading.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import com.talletra.goddess.beans.MessageEntity
import com.talletra.goddess.beans.QuestionDraw
import com.talletra.goddess.libbase.utils.ToastUtils

import kotlin.jvm.internal.Ref

private suspend fun MainViewModel.handleQuestionFailureFromStep3(
    index: Ref.IntRef,
    questionDraw: QuestionDraw
) {
    ToastUtils.showShort("出现了意外~请稍后重试！")
    // The cast needs the entry at index.element to be a MessageEntity.TestChat.
    chatList[index.element] =
        (chatList[index.element] as MessageEntity.TestChat).copy(
            isLastItem = true,
            status = 0,
            question_draw = questionDraw.copy(audioFilePath = "")
        )
    loading.value = false
}
