/*
 * Writes the streamed text gathered so far into the question draw of the message at index, and
 * unlocks the message while the answer streams.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import com.talletra.goddess.beans.QuestionDraw

import kotlin.jvm.internal.Ref

internal fun MainViewModel.updateQuestionChunk(
    index: Ref.IntRef,
    questionDraw: QuestionDraw,
    chunk: Ref.ObjectRef<String>
) {
    val oldMessage = chatList[index.element]
    chatList[index.element] = oldMessage.copy(
        isRetry = false,
        question_draw = questionDraw.copy(
            answer_content = chunk.element
        )
    )
}
