/*
 * Lays out a seven-slot tarot spread inside a parent Column. The slot-7 card sits centred on top,
 * with two rows of three cards below it: slots 1–3 and then slots 4–6. Every card receives the
 * same currentSlotId, history and dialog flags, and the same cardSlot and cardSlotState lists. The
 * cards differ only in their slotId and label, so slot numbers rather than screen position
 * identify each card.
 */
package com.talletra.goddess.ui.divination

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.beans.divination.CardSlot
import com.talletra.goddess.beans.divination.CardSlotState
import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitchViewModel

// Guide card on top, then two rows of three relationship cards.
@Composable
fun ColumnScope.InspirationCorrespondingCard2Array(
    modifier: Modifier = Modifier,
    isHistory: Boolean = false,
    isDialog: Boolean = false,
    currentSlotId: Int = 1,
    cardSlot: SnapshotStateList<CardSlot>,
    cardSlotState: SnapshotStateList<CardSlotState>
) {
    val model: NewTaroSwitchViewModel = viewModel()

    // Alignment.CenterHorizontally on the caller's modifier is available only because this is a
    // ColumnScope extension. The caller's modifier is the base for every card and spacer here, so
    // anything it sets repeats on each of them.
    TarotCardItem(
        modifier = modifier.align(Alignment.CenterHorizontally),
        slotId = 7,
        name = "指引牌",
        currentSlotId = currentSlotId,
        isHistory = isHistory,
        isDialog=isDialog,
        cardSlot = cardSlot,
        cardSlotState = cardSlotState
    )

    // This spacer and the one below both have weight 1f, so they split the Column's leftover
    // height equally. That keeps the gap above each row the same size.
    Spacer(modifier = modifier.weight(1f))
    // SpaceAround leaves equal space around each of the three cards. Top alignment keeps their
    // tops level even if the cards end up with different heights.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.Top
    ) {
        // The 99.dp minimum width per card means a row needs at least 297dp before the cards stop
        // shrinking to fit.
        TarotCardItem(
            modifier = modifier.widthIn(min = 99.dp),
            slotId = 1,
            name = "我在对方心中的位置",
            currentSlotId = currentSlotId,
            isHistory = isHistory,
            isDialog=isDialog,
            cardSlot = cardSlot,
            cardSlotState = cardSlotState
        )

        TarotCardItem(

            modifier = modifier.widthIn(min = 99.dp),
            slotId = 2,
            name = "对方心中目前的关系",
            currentSlotId = currentSlotId,
            isHistory = isHistory,
            isDialog=isDialog,
            cardSlot = cardSlot,
            cardSlotState = cardSlotState
        )
        TarotCardItem(
            modifier = modifier.widthIn(min = 99.dp),
            slotId = 3,
            name = "对方期待的关系发展",
            currentSlotId = currentSlotId,
            isHistory = isHistory,
            isDialog=isDialog,
            cardSlot = cardSlot,
            cardSlotState = cardSlotState
        )
    }
    Spacer(modifier = modifier.weight(1f))

    // This row has the same layout as the row above, holding slots 4–6.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.Top
    ) {
        TarotCardItem(
            modifier = modifier.widthIn(min = 99.dp),
            slotId = 4,
            name = "对方在我心中的位置",
            currentSlotId = currentSlotId,
            isHistory = isHistory,
            isDialog=isDialog,
            cardSlot = cardSlot,
            cardSlotState = cardSlotState
        )

        TarotCardItem(
            modifier = modifier.widthIn(min = 99.dp),
            slotId = 5,
            name = "目前的关系状态",
            currentSlotId = currentSlotId,
            isHistory = isHistory,
            isDialog=isDialog,
            cardSlot = cardSlot,
            cardSlotState = cardSlotState
        )
        // Slot 6 is the last card on screen, while slot 7 is drawn first at the top.
        TarotCardItem(
            modifier = modifier.widthIn(min = 99.dp),
            slotId = 6,
            name = "我们未来的发展",
            currentSlotId = currentSlotId,
            isHistory = isHistory,
            isDialog=isDialog,
            cardSlot = cardSlot,
            cardSlotState = cardSlotState
        )
    }
}
