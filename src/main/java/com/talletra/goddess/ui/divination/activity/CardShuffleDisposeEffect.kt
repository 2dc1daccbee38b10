/*
 * Disposal hook: when the effect leaves composition or its keys change, it clears requesting and
 * marks the prompt shown.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.runtime.DisposableEffectResult

class CardShuffleDisposeEffect(private val activity: NewTarotSwitchActivity) :
    DisposableEffectResult {
    override fun dispose() {
        activity.viewModel.requesting = false
        activity.viewModel.promptShown = true
    }
}
