/*
 * When the content stream fails, this shows a toast, closes the entry at the shared index with the
 * question text and ends loading.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import com.talletra.goddess.libbase.utils.ToastUtils
import kotlin.jvm.internal.Ref

/**
 * 处理普通问答流在接口异常时的兜底收口。
 */
internal class AnswerStreamForContentError(
    private val viewModel: MainViewModel,
    private val index: Ref.IntRef,
    private val question: String,
) {
    operator fun invoke() {
        ToastUtils.showShort("出现了意外~请稍后重试！")
        // Unlike the finish path, this copy keeps the loading, reasoning and tip flags as they were.
        viewModel.chatList[index.element] = viewModel.chatList[index.element].copy(
            content = question,
            isRetry = true,
            stream = 0
        )
        viewModel.loading.value = false
    }
}
