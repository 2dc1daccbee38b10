/*
 * Function object that forwards each invocation to the wrapped dismiss callback.
 */
package com.talletra.goddess.ui.divination.activity

class ChatDismissRequestAction(private val onDismissRequest: () -> Unit) : () -> Unit {
    override fun invoke() {
        onDismissRequest.invoke()
    }
}
