/*
 * Turns an action on a card into a draw: with a loaded view model it requests a reading for this
 * card's id, then flips the card and passes the draw info on; otherwise it only flips the card.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.runtime.MutableState
import com.talletra.goddess.beans.divination.CardState
import com.talletra.goddess.beans.divination.TarotCardDrawInfo
import com.talletra.goddess.ui.divination.TarotCard2
import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitch2ViewModel

internal class CardItemDrawAction(
    private val cardState: MutableState<CardState>,
    private val model: NewTaroSwitch2ViewModel,
    private val card: TarotCard2,
    private val drawTarotInfo: (TarotCardDrawInfo) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Debug text; the result is not used.
        "isExpanded: ${cardState.value.isExpanded}, isFlipped: ${cardState.value.isFlipped}"
        if (model.isLoaded) {
            // The flip and the info hand-off run inside the callback given to createTarot, so they
            // wait on that call.
            model.createTarot(card.id) {
                cardState.value = cardState.value.copy(
                    isFlipped = !cardState.value.isFlipped,
                )
                drawTarotInfo(it)
            }
        } else {
            // Without a loaded model, no draw info is produced, but the card still flips.
            cardState.value = cardState.value.copy(
                isFlipped = !cardState.value.isFlipped,
            )
        }
    }
}
