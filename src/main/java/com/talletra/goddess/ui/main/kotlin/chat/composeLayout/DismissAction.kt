/*
 * A singleton dismiss callback whose invoke has no effect.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

/**
 * No-op dismiss action.
 */
internal object DismissAction : () -> Unit {
    override fun invoke() { /* no-op */ }
}
