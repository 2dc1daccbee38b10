/*
 * Coroutine body that waits 200 ms, then adds one to counterState; cancelling during the wait
 * skips the increment.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private class CounterIncrementAfterDelay(private val viewModel: MainViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(200L)
        viewModel.counterState.intValue++
    }
}
