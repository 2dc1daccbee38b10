/*
 * When the effect is disposed, this clears the view model's requesting flag, then marks the prompt
 * as shown.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.runtime.DisposableEffectResult

internal class CardShuffleDisposeResult(
    private val dialog: NewTarotSwitchDialog
) : DisposableEffectResult {
    override fun dispose() {
        dialog.viewModel.setRequesting(false)
        dialog.viewModel.setPromptShown(true)
    }
}
