/*
 * A singleton no-argument callback whose invoke has no effect.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

/** No-op callback. */
internal object NoOpCallback : () -> Unit {
    override fun invoke() { /* no-op */ }
}
