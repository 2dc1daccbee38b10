/*
 * Closes the streamed content entry at the shared index: it writes the question text as the
 * answer, marks the entry for retry, ends its stream, clears the loading, reasoning and tip flags, and ends
 * loading.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import kotlin.jvm.internal.Ref

/**
 * 普通问答流结束时回写问题并重置状态。
 */
internal class AnswerStreamForContentFinish(
    private val viewModel: MainViewModel,
    private val index: Ref.IntRef,
    private val question: String,
) {
    operator fun invoke() {
        // The index is a shared IntRef, so it must still point inside chatList or the read throws.
        viewModel.chatList[index.element] = viewModel.chatList[index.element].copy(
            content = question,
            isRetry = true,
            stream = 0,
            showLoading = false,
            showReasoning = false,
            showTip = false
        )
        viewModel.loading.value = false
    }
}
