/*
 * Writes every emitted string, including empty ones, straight into the activity's right-side text
 * state.
 */
package com.talletra.goddess.ui.divination.activity

import kotlinx.coroutines.flow.FlowCollector

internal class RightTextCollector(
    private val activity: NewTarotSwitchActivity,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        activity.rightText.value = value
    }
}
