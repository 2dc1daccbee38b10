/*
 * Lays out four tarot card slots for a love spread in a stepped triangle, placing each card by a
 * fixed slot id and a top offset. Every card gets the same caller-owned cardSlot and cardSlotState
 * lists, plus currentSlotId, isHistory and isDialog. Card state is therefore read from and kept in
 * those shared lists, not in this layout. Left to right, the row holds slot 2, a column with slots
 * 3 and 4, then slot 1.
 */
package com.talletra.goddess.ui.divination

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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

/**
 * currentSlotId defaults to 1, the slot drawn rightmost and lowest.
 */
@Composable
fun HolyTriangleOfLove2(
    modifier: Modifier = Modifier,
    isHistory: Boolean = false,
    isDialog: Boolean = false,
    currentSlotId: Int = 1,
    cardSlot: SnapshotStateList<CardSlot>,    // 上层传入的卡槽列表
    cardSlotState: SnapshotStateList<CardSlotState>,    // 上层传入的卡槽状态列表
) {
    val viewModel: NewTaroSwitchViewModel = viewModel()
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
        ) {
        // SpaceAround spreads the three children evenly across the full width. Top alignment makes
        // each padding-top value an offset from one common top line.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.Top
        ) {
            // Slot 2 sits 132dp down, halfway between slot 3 at 0dp and slot 1 at 264dp, which
            // gives the stepped shape.
            TarotCardItem(
                modifier =Modifier
                    .padding(top = 132.dp)
                    .widthIn(min = 85.dp),
                cardSlotId = 2,
                currentSlotId = currentSlotId,
                isHistory = isHistory,
                isDialog = isDialog,
                cardPosition="对方的状态及态度",
                cardSlot = cardSlot,
                cardSlotState = cardSlotState,
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                TarotCardItem(
                    cardSlotId = 3,
                    currentSlotId = currentSlotId,
                    isHistory = isHistory,
                    isDialog = isDialog,
                    cardPosition="发展趋势",
                    cardSlot = cardSlot,
                    cardSlotState = cardSlotState,
                )
                // Slot 4 is the only card passed isTransparent = true, and it hangs 50dp below
                // slot 3 in the centre column.
                TarotCardItem(
                    modifier = Modifier
                        .padding(top = 50.dp)
                        .widthIn(min = 85.dp),
                    cardSlotId = 4,
                    currentSlotId = currentSlotId,
                    isHistory = isHistory,
                    isDialog = isDialog,
                    isTransparent = true,
                    cardPosition="指引牌",
                    cardSlot = cardSlot,
                    cardSlotState = cardSlotState,
                )
            }
            // This card is declared last, so it is the rightmost child. Its 264dp offset is twice
            // slot 2's 132dp.
            TarotCardItem(
                cardSlotId = 1,
                modifier =Modifier
                    .padding(top = 264.dp)
                    .widthIn(min = 85.dp),
                currentSlotId = currentSlotId,
                isHistory = isHistory,
                isDialog = isDialog,
                cardPosition="你的状态",
                cardSlot = cardSlot,
                cardSlotState = cardSlotState,
            )
        }
    }
}
