/*
 * Copies each emitted string into the activity's title state, but skips empty strings so the
 * previous title stays shown.
 */
package com.talletra.goddess.ui.divination.activity

import kotlinx.coroutines.flow.FlowCollector

internal class TitleTextCollector(
    private val activity: NewTarotSwitchActivity,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value.isNotEmpty()) {
            activity.titleText.value = value
        }
    }
}
