/*
 * Shows the card-selection step as one tarot card slot centred in a full-width box, plus two
 * design-time previews. CardSelect2 passes its history and dialog flags, the current slot id and
 * the caller's shared slot and slot-state lists straight to TarotCardItem, always for slot 1.
 */
package com.talletra.goddess.ui.divination

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.talletra.goddess.beans.divination.CardSlot
import com.talletra.goddess.beans.divination.CardSlotState

@Preview
@Composable
private fun SpreadPreview() {

    Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {

        // Both lists start empty, so the spread is previewed with no slot data.
        MindBodyAndSoulCards2(cardSlot = SnapshotStateList(), cardSlotState = SnapshotStateList())

    }

}

@Preview(backgroundColor = 0xFFFFFFFF
)
@Composable
private fun CardSelect2Preview() {
    // isDialog is set true while isHistory keeps its false default. The white background reaches
    // the Box through the modifier CardSelect2 receives.
    CardSelect2(
        Modifier
            .background(Color.White),
        isDialog = true,
        cardSlot = SnapshotStateList(),
        cardSlotState = SnapshotStateList(),
    )
}

/**
 * 选牌环节
 */
@Composable
fun CardSelect2(
    modifier: Modifier = Modifier,
    isHistory: Boolean = false,
    isDialog: Boolean = false,
    currentSlotId: Int = 1,
    cardSlot: SnapshotStateList<CardSlot>,
    cardSlotState: SnapshotStateList<CardSlotState>,
) {
    // fillMaxWidth with Center alignment keeps the card horizontally centred at any width the
    // caller's modifier allows.
    Box(
        modifier
            .fillMaxWidth(),
        Alignment.Center,

        ) {

        // The slot id is fixed at 1, so it matches currentSlotId when the default of 1 is used.
        // The 53dp top padding pushes the card down inside the box.
        TarotCardIem(
            Modifier
                .padding(top = 53.dp),
            1,
            currentSlotId,
            isHistory,
            isDialog,
            "",
            cardSlot = cardSlot,
            cardSlotState = cardSlotState,
            cardStyle = true,
        )

    }

}
