/*
 * Lays out a three-card tarot spread in Compose: a fixed gap, then one TarotCardItem per position
 * in a single evenly spaced row. All three items receive the same snapshot lists of slots and slot
 * states, the same current slot id and the same history and dialog flags; they differ only in
 * index, title and top padding.
 */
package com.talletra.goddess.ui.divination

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.beans.divination.CardSlot
import com.talletra.goddess.beans.divination.CardSlotState
import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitchViewModel

// Time spread: a spacer, then the past, present and future card items in one row,
// with the outer two items set lower than the middle one.
@Composable
fun SwordOfTime2(
    modifier: Modifier = Modifier,
    isHistory: Boolean = false,
    isDialog: Boolean = false,
    rid: String = "",
    currentSlotId: Int = 1,
    cardSlot: SnapshotStateList<CardSlot>,
    cardSlotState: SnapshotStateList<CardSlotState>
) {
    val viewModel = viewModel<NewTaroSwitchViewModel>()
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // The caller's modifier is applied to this spacer rather than to the Column, so any
        // padding or size the caller passes affects the gap above the row, not the whole spread.
        Spacer(modifier = modifier.height(60.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.Top
        ) {
            // Indices 1 to 3 mark the positions; currentSlotId and both lists are passed unchanged
            // to every item.
            TarotCardItem(
                modifier = Modifier.padding(top = 53.dp),
                index = 1,
                slotId = currentSlotId,
                isHistory = isHistory,
                isDialog = isDialog,
                title = "过去",
                cardSlot = cardSlot,
                cardSlotState = cardSlotState
            )

            // The row uses Alignment.Top and this middle card has no padding, so it sits 53dp
            // higher than the two outer cards.
            TarotCardItem(
                index = 2,
                slotId = currentSlotId,
                isHistory = isHistory,
                isDialog = isDialog,
                title = "现在",
                cardSlot = cardSlot,
                cardSlotState = cardSlotState
            )

            TarotCardItem(
                modifier = Modifier.padding(top = 53.dp),
                index = 3,
                slotId = currentSlotId,
                isHistory = isHistory,
                isDialog = isDialog,
                title = "未来",
                cardSlot = cardSlot,
                cardSlotState = cardSlotState
            )
        }
    }
}
