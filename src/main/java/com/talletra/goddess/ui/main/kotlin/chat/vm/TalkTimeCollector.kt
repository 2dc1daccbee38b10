/*
 * Turns talk-time values from a flow into view-model updates: below 10 it clears the auto-send
 * text, from 10 to 19 it shows a countdown, and at 20 or more it stops loading.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import com.talletra.goddess.libbase.utils.LogUtils

import kotlinx.coroutines.flow.FlowCollector

class TalkTimeCollector(
    private val model: AudioChatViewModel
) : FlowCollector<Any?> {
    suspend fun handleTalkTime(i: Int) {
        LogUtils.e("talkTime:$i")
        if (i >= 10) {
            // Time left before the talk limit of 20 is reached
            val countdown = 20 - i
            // For example, 13 gives a countdown of 7, while 20 gives 0 and stops loading.
            if (countdown > 0) {
                model.showCountdown(countdown)
            } else {
                model.loadingFlow.value = false
            }
        } else {
            model.autoSendText = ""
        }
    }

    override suspend fun emit(value: Any?) {
        // A null or non-numeric value makes the cast throw, and fractions are truncated by toInt.
        handleTalkTime((value as Number).toInt())
    }
}
