/*
 * Lays out a four-card tarot spread inside the caller's Column: one card at the top, a guidance
 * card in the middle, and a bottom row of two cards. Each card is a TarotCardItem told its
 * position by type (3 on top, 4 in the middle, 1 and 2 below). All cards receive the same
 * currentSlotId, history and dialog flags, and shared slot lists, so state changes show on every
 * card together.
 */
package com.talletra.goddess.ui.divination

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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

/**
 * 塔罗牌阵—身心灵牌阵
 */
@Composable
fun ColumnScope.MindBodyAndSoulCards2(
    modifier: Modifier = Modifier,
    isHistory: Boolean = false,
    isDialog: Boolean = false,
    currentSlotId: Int = 1,
    cardSlot: SnapshotStateList<CardSlot>,
    cardSlotState: SnapshotStateList<CardSlotState>
) {
    val model: NewTaroSwitchViewModel = viewModel()
    // The top card is built from a fresh Modifier, not the caller's, and its end padding of 30dp
    // shifts it left of the horizontal center.
    TarotCardItem(
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(end = 30.dp),
        type = 3,
        slotId = currentSlotId,
        title = "灵",
        isHistory = isHistory,
        isDialog = isDialog,
        cardSlot = cardSlot,
        cardSlotState = cardSlotState
    )
    // Each weight(1f) spacer takes an equal share of the Column's free height, so with 200dp left
    // over this one and the later spacer get 100dp each. Because it chains onto the caller's
    // modifier, whatever the caller set also applies here.
    Spacer(modifier = modifier.weight(1f))
    // Only the middle card passes showHint = true.
    TarotCardItem(
        type = 4,
        title = "指引牌",
        modifier = Modifier.align(Alignment.CenterHorizontally),
        slotId = currentSlotId,
        isHistory = isHistory,
        isDialog = isDialog,

        cardSlot = cardSlot,
        cardSlotState = cardSlotState,
        showHint = true
    )
    Spacer(modifier = modifier.weight(1f))
    // The caller's modifier plus 55dp of horizontal padding keeps the bottom pair inset from both
    // edges.
    Row(
        modifier = modifier.padding(horizontal = 55.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        TarotCardItem(
            type = 1,
            title = "身",
            slotId = currentSlotId,
            isHistory = isHistory,
            isDialog = isDialog,
            cardSlot = cardSlot,
            cardSlotState = cardSlotState
        )
        // This weight spacer fills the row's free width, pushing card 2 to the right end and card
        // 1 to the left.
        Spacer(modifier = modifier.weight(1f))
        TarotCardItem(
            type = 2,
            title = "心",
            slotId = currentSlotId,
            isHistory = isHistory,
            isDialog = isDialog,
            cardSlot = cardSlot,
            cardSlotState = cardSlotState
        )
    }
}
