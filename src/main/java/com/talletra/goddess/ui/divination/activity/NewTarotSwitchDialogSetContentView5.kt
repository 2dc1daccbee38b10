/*
 * Suspending action, taking a coroutine scope, that picks exactly one follow-up call from the view
 * model's current state.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.runtime.MutableState
import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitchViewModel
import kotlinx.coroutines.CoroutineScope

internal class NewTarotSwitchDialogSetContentView5(
    private val model: NewTaroSwitchViewModel,
    private val showChatDialog: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Error code 1 wins: unlock the card with a callback that sets the chat dialog flag to
        // true; otherwise an AI reading reloads its detail.
        if (model.errorCode == 1) model.unlockTaroCard(NewTarotSwitchDialogSetContentView51(showChatDialog))
        else if (model.isAiReading) model.loadCardAiDetail()
    }
}
