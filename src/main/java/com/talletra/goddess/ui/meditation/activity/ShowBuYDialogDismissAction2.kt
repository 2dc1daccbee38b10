/*
 * Wraps a dismiss callback as a Function0 that just forwards to it.
 */
package com.talletra.goddess.ui.meditation.activity

class ShowBuYDialogDismissAction2(
    private val onDismissRequest: () -> Unit
) : Function0<Unit> {
    override fun invoke() = onDismissRequest()
}
