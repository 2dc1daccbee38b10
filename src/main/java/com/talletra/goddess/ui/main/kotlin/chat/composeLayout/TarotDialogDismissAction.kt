/*
 * Wraps a dismiss callback as a Function0; invoking it calls that callback unchanged.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

internal class TarotDialogDismissAction(
    private val onDismissRequest: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onDismissRequest()
    }
}
