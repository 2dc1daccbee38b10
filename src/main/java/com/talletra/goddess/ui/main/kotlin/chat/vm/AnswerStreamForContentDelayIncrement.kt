/*
 * Waits 200 ms, then raises the view model's message count; it must run inside a coroutine.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import kotlinx.coroutines.delay

/**
 * 延迟 200 毫秒后累加消息计数。
 */
internal class AnswerStreamForContentDelayIncrement(
    private val viewModel: MainViewModel,
) {
    suspend operator fun invoke() {
        delay(200)
        viewModel.messageCount++
    }
}
