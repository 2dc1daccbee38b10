/*
 * Picks at most one step: error code 1 unlocks a card, otherwise an active AI reading loads its
 * detail, otherwise nothing happens.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.runtime.MutableState
import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitchViewModel

internal fun runTarotStateCheck(
    model: NewTaroSwitchViewModel,
    showChatDialog: MutableState<Boolean>,
) {
    when {
        model.errorCode == 1 -> model.unlockTaroCard {
            // The chat dialog opens only when unlockTaroCard invokes this callback.
            showChatDialog.value = true
        }

        model.isAiReading -> model.loadCardAiDetail()
    }
}
