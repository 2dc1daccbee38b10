/*
 * Dismiss callback that reports false to onDismissRequest, the opposite of DiceTipsConfirmAction.
 */
package com.talletra.goddess.ui.divination.activity

private class DiceTipsDismissAction(
    private val onDismissRequest: (Boolean) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onDismissRequest(false)
    }
}
