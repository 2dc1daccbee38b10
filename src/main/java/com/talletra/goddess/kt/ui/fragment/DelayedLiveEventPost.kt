/*
 * Suspends one second, then posts true to the MessageBus channel keyed "27".
 */
package com.talletra.goddess.kt.ui.fragment

import eventbus.MessageBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.delayedLiveEventPost() {
        delay(1000)
        MessageBus.get("27").post(true)
}
