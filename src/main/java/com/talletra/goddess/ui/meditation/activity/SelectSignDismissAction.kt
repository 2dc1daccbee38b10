/*
 * Dismiss callback that always forwards the fixed value 0 to onDismissRequest.
 */
package com.talletra.goddess.ui.meditation.activity

class SelectSignDismissAction(
    private val onDismissRequest: (Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        onDismissRequest(0)
    }
}
