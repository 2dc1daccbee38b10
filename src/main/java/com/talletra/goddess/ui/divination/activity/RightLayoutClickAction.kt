/*
 * No-argument callback that forwards to the dialog's onRightLayoutClick handler.
 */
package com.talletra.goddess.ui.divination.activity

internal class RightLayoutClickAction(
    private val dialog: NewTarotSwitchDialog,
) : Function0<Unit> {
    override fun invoke() {
        dialog.onRightLayoutClick()
    }
}
