/*
 * Ends a card's shrink: once the scale reaches its end value, the card is marked collapsed and no
 * longer expanded, and the listeners are told.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.talletra.goddess.beans.divination.CardState
import com.talletra.goddess.ui.divination.TarotCard2
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.collapseCardAfterScale(
    scaleSlot: State<Float>,
    cardState: MutableState<CardState>,
    onExpandChange: (Boolean) -> Unit,
    upDateActiveCard: (TarotCard2) -> Unit,
    card: TarotCard2,
) {
    // Exact float equality, so this runs only when the scale equals 0.3f exactly; a frame at 0.31
    // does nothing.
    if (scaleSlot.value == 0.3f) {
        cardState.value = cardState.value.copy(isExpanded = false, isCollapsed = true, isAnimating = false)
        // The state is written first, then both callbacks run, so they see the collapsed state.
        onExpandChange(false)
        upDateActiveCard(card)
    }
}
