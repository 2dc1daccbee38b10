/*
 * Finalizes a streamed answer: decodes all collected bytes, stores the text or a replacement
 * notice in the question draw, resets status to 0 and ends loading.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import com.talletra.goddess.beans.QuestionDraw
import com.talletra.goddess.libbase.utils.ToastUtils

import java.nio.charset.Charset

import kotlin.jvm.internal.Ref

internal fun MainViewModel.finishQuestionChunk(
    index: Ref.IntRef,
    questionDraw: QuestionDraw,
    totalChunk: Ref.ObjectRef<ByteArray>
) {
    val text = String(totalChunk.element, Charset.forName("UTF-8"))
    // A "θ" in the answer flags sensitive content
    if (text.contains("θ"))
        ToastUtils.showShort("内容敏感，请更换问题。")
    val oldMessage = chatList[index.element]
    chatList[index.element] = oldMessage.copy(
        stream = 0,
        question_draw = questionDraw.copy(
            answer_content = if (text.contains("θ")) {
                "准准认为你的问题包含敏感信息，换个问题再试试吧。"
            } else {
                text
            }
        )
    )
    counterState.intValue++
    loading.value = false
}
