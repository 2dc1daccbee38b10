/*
 * Empty no-argument callback for AiPayDialog's preview, which does nothing when invoked.
 */
package com.talletra.goddess.ui.tarot.view

/**
 * No-op callback for the preview of [AiPayDialog].
 */
internal object AiPayDialogPreview : () -> Unit {
    override fun invoke() {
        // Intentional no-op: keep this empty.
    }
}
