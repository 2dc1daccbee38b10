package com.talletra.goddess.base.compose

/**
 * Empty action passed where a dialog callback must do nothing.
 */
internal object CommonPopDialogContentConfirmNoOp : () -> Unit {
    override fun invoke() {}
}
