/*
 * Wraps a dismiss callback as a no-argument function object that only forwards the call.
 */
package com.talletra.goddess.ui.divination.activity

internal class ChatDialogDismissAction(private val onDismissRequest: () -> Unit) : () -> Unit {
    override fun invoke() {
        onDismissRequest()
    }
}
