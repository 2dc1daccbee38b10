/*
 * Forwards a no-argument call straight to the given dismiss callback.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

class DrawPopDismiss(private val onDismissRequest: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        onDismissRequest()
    }
}
