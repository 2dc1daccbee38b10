/*
 * Callback that finishes the dialog, with the same effect as DismissDialogAction.
 */
package com.talletra.goddess.ui.divination.activity

internal class FinishDialogAction(
    private val dialog: NewTarotSwitchDialog,
) : Function0<Unit> {
    override fun invoke() {
        dialog.finish()
    }
}
