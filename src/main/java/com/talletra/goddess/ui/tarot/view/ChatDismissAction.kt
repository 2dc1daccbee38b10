/*
 * Forwards each dismiss call straight to the given onDismissRequest callback.
 */
package com.talletra.goddess.ui.tarot.view

internal class ChatDismissAction(
    private val onDismissRequest: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onDismissRequest()
    }
}
