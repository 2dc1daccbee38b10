/*
 * Supplies a shared zero-argument callback that does nothing when called.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.compose

internal object ToolBarViewPrevNoOp : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
