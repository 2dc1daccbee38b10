/*
 * A close action that runs the supplied dismiss callback each time it is invoked.
 */
package com.talletra.goddess.ui.divination.activity

internal class ChatDialogCloseLambda(
    private val onDismissRequest: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onDismissRequest()
    }
}
