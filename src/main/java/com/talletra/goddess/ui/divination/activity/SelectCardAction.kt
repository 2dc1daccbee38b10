/*
 * Records a chosen card into the current slot and then moves on to the next slot. The card and the
 * current draw info are packed into a CardSlot keyed by slotId, replacing any slot with that id so
 * repeated picks for one slot do not add duplicates.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.talletra.goddess.beans.divination.CardSlot
import com.talletra.goddess.beans.divination.CardSlotState
import com.talletra.goddess.beans.divination.TarotCardDrawInfo
import com.talletra.goddess.ui.divination.TarotCard2

/**
 * 选择卡片处理类
 */
internal class SelectCardAction(
    private val activeCard: MutableState<TarotCard2?>,
    private val slotId: MutableIntState,
    private val tarotCardInfo: MutableState<TarotCardDrawInfo?>,
    private val cardSlot: SnapshotStateList<CardSlot>,
    private val cardSlotState: SnapshotStateList<CardSlotState>,
    private val finishCard: MutableState<Boolean>
) : (TarotCard2?) -> Unit {
    override fun invoke(card: TarotCard2?) {
        activeCard.value = card
        // Uses whatever tarotCardInfo holds at call time.
        val newCard = CardSlot(slotId.intValue, activeCard.value, tarotCardInfo.value)
        val index = cardSlot.indexOfFirst {
            it.id == slotId.intValue
        }
        if (index != -1) {
            cardSlot[index] = newCard // 已存在同 id 的 CardSlot，则替换它
        } else {
            cardSlot.add(newCard) // 不存在同 id 的 CardSlot，则将 card 添加到 cardSlot 中
        }
        // With three slot states, slotId 2 advances to 3, while slotId 3 sets finishCard and stays
        // at 3.
        if (slotId.intValue < cardSlotState.size) {
            slotId.intValue += 1
        } else {
            finishCard.value = true
        }
    }
}
