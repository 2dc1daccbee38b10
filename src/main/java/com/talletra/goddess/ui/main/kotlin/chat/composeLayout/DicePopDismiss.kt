/*
 * Adapts a dismiss callback into a Function0 that just forwards the call.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

class DicePopDismiss(private val onDismissRequest: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        onDismissRequest()
    }
}
