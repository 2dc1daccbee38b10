/*
 * Suspends for two seconds, then runs the callback; if the coroutine is cancelled during the wait,
 * the callback never runs.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.compose

import kotlinx.coroutines.delay

/**
 * 延时点击
 */
suspend fun envelopeViewDelayedClick(onClick: () -> Unit) {
    // 2000 ms is also when the delayed alpha and scale tweens finish (1000 delay + 1000 duration).
    delay(2000)
    onClick()
}
