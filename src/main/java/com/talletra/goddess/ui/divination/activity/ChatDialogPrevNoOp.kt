/*
 * A single shared callback object whose invoke does nothing at all.
 */
package com.talletra.goddess.ui.divination.activity

internal object ChatDialogPrevNoOp : () -> Unit {
    override fun invoke() {
    }
}
