/*
 * Singleton function object, so every use shares one instance.
 */
package com.talletra.goddess.ui.divination.activity

object ChatDialogPrevAction : () -> Unit {
    override fun invoke() {
        // No-op dismiss callback used by the preview.
    }
}
