/*
 * Wraps a card's state as a no-argument action that inverts isFlipped each time it is called.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.runtime.MutableState
import com.talletra.goddess.beans.divination.CardState

internal class CardItemFlipToggle(
    private val cardState: MutableState<CardState>,
) : () -> Unit {
    override fun invoke() {
        // Writes a copy of the current value, so every other field stays unchanged.
        cardState.value = cardState.value.copy(
            isFlipped = !cardState.value.isFlipped,
        )
    }
}
