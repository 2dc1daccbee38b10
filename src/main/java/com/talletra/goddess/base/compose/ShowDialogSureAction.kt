/*
 * Confirm handler: calls sureClick, then changeOpen(false), so the callback runs before the open
 * flag clears.
 */
package com.talletra.goddess.base.compose

private class ShowDialogSureAction(
    private val sureClick: () -> Unit,
    private val changeOpen: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        sureClick()
        changeOpen(false)
    }
}
