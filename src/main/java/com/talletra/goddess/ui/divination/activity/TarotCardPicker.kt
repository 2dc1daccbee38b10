/*
 * Builds the callback run when a tarot card is picked, which records the card in the slot list and
 * then moves on to the next slot or marks the draw finished.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.talletra.goddess.beans.divination.CardSlot
import com.talletra.goddess.beans.divination.CardSlotState
import com.talletra.goddess.beans.divination.TarotCardDrawInfo
import com.talletra.goddess.ui.divination.TarotCard2

fun tarotCardPicker(
    activeCard: MutableState<TarotCard2?>,
    slotId: MutableIntState,
    tarotCardInfo: MutableState<TarotCardDrawInfo?>,
    cardSlot: SnapshotStateList<CardSlot>,
    cardSlotState: SnapshotStateList<CardSlotState>,
    finishCard: MutableState<Boolean>
): (card: TarotCard2?) -> Unit {
    return { card ->
        activeCard.value = card
        // The slot is built before the id changes, so it always belongs to the slot being filled.
        val slot = CardSlot(slotId.intValue, activeCard.value, tarotCardInfo.value)
        // Replace the slot with the current id if present, otherwise append it
        cardSlot.indexOfFirst { it.id == slotId.intValue }.let {
            if (it != -1) {
                cardSlot[it] = slot
            } else {
                cardSlot.add(slot)
            }
        }
        // The id may reach the size of the state list; for example, with three states, id 3 sets
        // finishCard and stays 3, so a later pick replaces slot 3.
        if (slotId.intValue < cardSlotState.size) {
            slotId.intValue += 1
        } else {
            finishCard.value = true
        }
    }
}
