/*
 * Wraps a callback so that invoking this object calls onDismiss once.
 */
package com.talletra.goddess.ui.meditation.activity

internal class DismissForwarder(private val onDismiss: () -> Unit) : () -> Unit {
    override fun invoke() {
        onDismiss()
    }
}
