/*
 * Cancel handler: runs cancelClick first, then calls changeOpen(false).
 */
package com.talletra.goddess.base.compose

private class ShowDialogCancelAction(
    private val cancelClick: () -> Unit,
    private val changeOpen: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        cancelClick()
        changeOpen(false)
    }
}
