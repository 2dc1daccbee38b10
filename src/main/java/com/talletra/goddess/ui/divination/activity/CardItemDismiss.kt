/*
 * Marks a card dismissed once its outward offset reaches half the card's height.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import com.talletra.goddess.beans.divination.CardState
import kotlinx.coroutines.CoroutineScope
import kotlin.math.abs

private suspend fun CoroutineScope.updateDismissState(
    offsetOut: State<Offset>,
    cardState: MutableState<CardState>,
) {
    // Debug text; the results are not used.
    offsetOut.value.y.toString()
    (cardState.value.size.y / 2).toString()
    // abs counts upward and downward moves alike; with a size.y of 400f, the card is dismissed
    // only at an offset of exactly 200f or -200f.
    if (abs(offsetOut.value.y) == cardState.value.size.y / 2) {
        // Only sets isDismissed; nothing here clears it again.
        cardState.value = cardState.value.copy(isDismissed = true)
        cardState.toString()
    }
}
