/*
 * Adapts the given dismiss callback into a Function0 that calls it.
 */
package com.talletra.goddess.ui.meditation.activity

class ShowBuYDialogDismissAction4(private val onDismissRequest: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        onDismissRequest()
    }
}
