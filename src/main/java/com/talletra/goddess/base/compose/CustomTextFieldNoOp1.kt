package com.talletra.goddess.base.compose

/**
 * Empty action passed where a text field callback must do nothing.
 */
internal object CustomTextFieldNoOp1 : () -> Unit {
    override fun invoke() {
    }
}
