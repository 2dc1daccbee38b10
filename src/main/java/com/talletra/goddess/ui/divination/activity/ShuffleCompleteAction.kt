/*
 * Flags the shuffle as complete in shuffleCompleteState, then tells the view model to stop showing
 * cards (isShowCards false).
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.runtime.MutableState
import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitch2ViewModel

internal class ShuffleCompleteAction(
    private val model: NewTaroSwitch2ViewModel,
    private val shuffleCompleteState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        shuffleCompleteState.value = true
        model.isShowCards = false
    }
}
