/*
 * Empty no-argument callback for ChatDialog's preview, which does nothing when invoked.
 */
package com.talletra.goddess.ui.tarot.view

/**
 * No-op callback for the preview of [ChatDialog].
 */
internal object ChatDialogPreview : () -> Unit {
    override fun invoke() {
        // Intentional no-op: keep this empty.
    }
}
