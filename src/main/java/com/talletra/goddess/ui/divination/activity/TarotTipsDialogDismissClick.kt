/*
 * Adapts the dismiss callback into a click handler that simply invokes it.
 */
package com.talletra.goddess.ui.divination.activity

internal class TarotTipsDialogDismissClick(private val onDismissRequest: () -> Unit) : () -> Unit {

    override operator fun invoke() {
        onDismissRequest()
    }
}
