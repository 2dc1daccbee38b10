/*
 * Waits 200 ms and then increments messageCount. If the coroutine is cancelled during the delay,
 * the increment is skipped.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import kotlinx.coroutines.delay

private suspend fun MainViewModel.tickTarotCounter() {
    delay(200)
    messageCount++
}
