/*
 * Raises messageCount by one after a 200 ms suspending delay.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import kotlinx.coroutines.delay

internal suspend fun MainViewModel.bumpMessageCountAfterDelay() {
    delay(200)
    messageCount += 1
}
