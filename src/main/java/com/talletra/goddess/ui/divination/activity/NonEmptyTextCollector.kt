/*
 * Filters a string flow before it reaches the header title.
 */
package com.talletra.goddess.ui.divination.activity

import kotlinx.coroutines.flow.FlowCollector

/** Pushes title updates into the dialog's Compose state, ignoring empty strings. */
internal class NonEmptyTextCollector(
    private val dialog: NewTarotSwitchDialog,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // An empty emission keeps the previous title, so the header is never blanked by an empty
        // value.
        if (value.isNotEmpty()) {
            dialog.spreadNameState.value = value
        }
    }
}
