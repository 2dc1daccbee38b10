/*
 * A function object that forwards each call to the stored dismiss callback.
 */
package com.talletra.goddess.ui.divination.activity

internal class ChatDialogDismissLambda(
    private val onDismissRequest: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onDismissRequest()
    }
}
