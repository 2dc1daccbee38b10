/*
 * Wraps a card's state as a MotionEvent handler whose answer comes only from the card's flip flag.
 */
package com.talletra.goddess.ui.divination.activity

import android.view.MotionEvent
import androidx.compose.runtime.MutableState
import com.talletra.goddess.beans.divination.CardState

internal class CardItemFlipGuard(
    private val cardState: MutableState<CardState>,
) : (MotionEvent) -> Boolean {
    /**
     * Returns true for every event while the card is flipped and false otherwise; the event itself
     * is ignored.
     */
    override fun invoke(it: MotionEvent): Boolean = cardState.value.isFlipped
}
