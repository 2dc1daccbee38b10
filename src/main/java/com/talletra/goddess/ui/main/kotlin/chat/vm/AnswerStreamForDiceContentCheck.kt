/*
 * Writes the final decoded dice body into the entry at the shared index. If the body contains the
 * θ marker, a fixed prompt replaces it. Then it triggers recomposition and ends loading.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import com.talletra.goddess.beans.MessageEntity
import com.talletra.goddess.libbase.utils.ToastUtils
import java.nio.charset.Charset
import kotlin.jvm.internal.Ref

/**
 * 骰子流中的真实内容回写，含敏感标记时替换为提示文案。
 */
internal class AnswerStreamForDiceContentCheck(
    private val totalChunk: Ref.ObjectRef<ByteArray>,
    private val viewModel: MainViewModel,
    private val index: Ref.IntRef,
    private val diceInfo: MessageEntity.DiceInfo,
) {
    operator fun invoke() {
        val body = String(totalChunk.element, Charset.forName("UTF-8"))
        // The same contains check drives both the toast and the replacement text, so the two
        // always agree.
        if (body.contains("θ")) {
            ToastUtils.showShort("内容敏感，请更换问题。")
        }
        viewModel.chatList[index.element] = viewModel.chatList[index.element].copy(
            stream = 0,
            dice_info = diceInfo.copy(
                answer_content = if (body.contains("θ")) {
                    "准准认为你的问题包含敏感信息，换个问题再试试吧。"
                } else {
                    body
                }
            )
        )
        // Raising counterState forces recomposition after the list write, the same as in the chunk
        // handler.
        viewModel.counterState.intValue++
        viewModel.loading.value = false
    }
}
