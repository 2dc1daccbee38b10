/*
 * Waits 200 ms, then raises the message count for dice sessions; it must run inside a coroutine.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import kotlinx.coroutines.delay

/**
 * 延迟 200 毫秒后累加骰子会话的消息计数。
 */
internal class AnswerStreamForDiceDelayIncrement(
    private val viewModel: MainViewModel,
) {
    suspend operator fun invoke() {
        delay(200)
        viewModel.messageCount++
    }
}
