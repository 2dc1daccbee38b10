/*
 * Coroutine body that waits 200 ms, then increments the view model's messageCount; a scope
 * cancelled during the wait never increments it.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private class StreamingCounterUpdater(private val viewModel: MainViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(200L)
        viewModel.messageCount++
    }
}
