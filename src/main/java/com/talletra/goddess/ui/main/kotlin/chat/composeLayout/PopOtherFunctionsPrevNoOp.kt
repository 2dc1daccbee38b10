/*
 * A shared Int callback whose invoke ignores the value and does nothing.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

object PopOtherFunctionsPrevNoOp : (Int) -> Unit {
    override fun invoke(p1: Int) {}
}
