/*
 * Wraps dialog.finish() as a no-argument function that can be passed as a callback.
 */
package com.talletra.goddess.ui.divination.activity

internal class DismissDialogAction(
    private val dialog: NewTarotSwitchDialog,
) : Function0<Unit> {
    override fun invoke() {
        dialog.finish()
    }
}
