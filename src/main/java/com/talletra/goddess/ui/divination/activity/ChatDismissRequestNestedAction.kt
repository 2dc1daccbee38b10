/*
 * Forwards each invocation to the wrapped dismiss callback, like ChatDismissRequestAction.
 */
package com.talletra.goddess.ui.divination.activity

class ChatDismissRequestNestedAction(private val onDismissRequest: () -> Unit) : () -> Unit {
    override fun invoke() {
        onDismissRequest.invoke()
    }
}
