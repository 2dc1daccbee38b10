/*
 * Copies every emitted string, empty ones included, into the dialog's hint state, which the
 * header's right-hand text reads.
 */
package com.talletra.goddess.ui.divination.activity

import kotlinx.coroutines.flow.FlowCollector

/** Forwards hint text updates into the dialog's Compose state. */
internal class TextStateCollector(
    private val dialog: NewTarotSwitchDialog,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        dialog.hintState.value = value
    }
}
