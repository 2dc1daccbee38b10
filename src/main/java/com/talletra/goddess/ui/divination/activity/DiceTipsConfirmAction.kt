/*
 * Confirm callback that reports true to onDismissRequest; DiceTipsDismissAction passes false
 * instead.
 */
package com.talletra.goddess.ui.divination.activity

private class DiceTipsConfirmAction(
    private val onDismissRequest: (Boolean) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onDismissRequest(true)
    }
}
