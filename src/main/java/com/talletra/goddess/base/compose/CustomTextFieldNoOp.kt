package com.talletra.goddess.base.compose

/**
 * Empty action passed where a text field callback must do nothing.
 */
internal object CustomTextFieldNoOp : () -> Unit {
    override fun invoke() {
    }
}
