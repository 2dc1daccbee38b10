/*
 * Waits one second inside a coroutine, then calls the view model's getChatTip; cancelling first
 * skips the call.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private class DelayedQuestionSender(private val viewModel: MainViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000)
        viewModel.getChatTip()
    }
}
