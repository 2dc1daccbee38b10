/*
 * Lays out a five-card tarot spread inside a caller's Column: two cards in a top row, one centred
 * card, then two cards in a bottom row. Every card is drawn by TarotCardItem with the same slot
 * lists, current slot id and history/dialog flags, plus its own position and title. The shared
 * SnapshotStateList values therefore drive all five cards at once. Weighted spacers push each
 * row's cards to opposite edges and share the column's leftover height between the gaps.
 */
package com.talletra.goddess.ui.divination

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.beans.divination.CardSlot
import com.talletra.goddess.beans.divination.CardSlotState
import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitchViewModel

/**
 * Needs a ColumnScope receiver because the spacers between rows use ColumnScope.weight and the
 * centre card uses align(CenterHorizontally). Positions run 1 top-left, 2 top-right, 3
 * bottom-right, 4 bottom-left and 5 in the middle, so they do not follow reading order.
 */
@Composable
fun ColumnScope.FourElements2Array(modifier : Modifier = Modifier,isHistory:Boolean=false, isDialog: Boolean = false, currentSlotId: Int = 1,cardSlot: SnapshotStateList<CardSlot>,cardSlotState:SnapshotStateList<CardSlotState>) {
    val taroViewModel: NewTaroSwitchViewModel = viewModel()
    // Both rows use the same horizontal inset, so each top card sits directly above the bottom
    // card on the same side.
    val rowPadding: Dp = 53.dp
    val cardWidth = 65.dp
    Row(
        modifier = Modifier.padding(horizontal = rowPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        TarotCardItem(
            position = 1,
            currentSlotId = currentSlotId,
            isHistory = isHistory,
            isDialog = isDialog,
            cardTitle = "火-行动",
            cardSlot = cardSlot,
            cardSlotState = cardSlotState
        )
        // This RowScope weight spacer takes all width left over after the two cards and pushes
        // card 2 against the right inset. The caller's modifier is chained onto this spacer and
        // the others, never onto a card.
        Spacer(modifier = modifier.weight(1f))
        TarotCardItem(
            modifier = Modifier.widthIn(min = cardWidth),
            position = 2,
            currentSlotId = currentSlotId,
            isHistory = isHistory,
            isDialog = isDialog,
            cardTitle = "风-沟通、思想",
            cardSlot = cardSlot,
            cardSlotState = cardSlotState
        )
    }
    // This spacer and the one before the bottom row have equal weight, so they split the spare
    // height evenly: 100dp spare gives 50dp above the centre card and 50dp below it.
    Spacer(modifier = modifier.weight(1f))
    TarotCardItem(
        modifier = Modifier.align(Alignment.CenterHorizontally),
        position = 5,
        currentSlotId = currentSlotId,
        isHistory = isHistory,
        isDialog = isDialog,
        cardTitle = "指引牌",
        cardSlot = cardSlot,
        cardSlotState = cardSlotState
    )
    Spacer(modifier = modifier.weight(1f))
    // This row mirrors the top row's padding and spacer, with card 4 on the left and card 3 on the
    // right.
    Row(
        modifier = Modifier.padding(horizontal = rowPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        TarotCardItem(
            modifier = Modifier.widthIn(min = cardWidth),
            position = 4,
            currentSlotId = currentSlotId,
            isHistory = isHistory,
            isDialog = isDialog,
            cardTitle = "土-物质",
            cardSlot = cardSlot,
            cardSlotState = cardSlotState
        )
        Spacer(modifier = modifier.weight(1f))
        TarotCardItem(
            modifier = Modifier.widthIn(min = cardWidth),
            position = 3,
            currentSlotId = currentSlotId,
            isHistory = isHistory,
            isDialog = isDialog,
            cardTitle = "水-情感",
            cardSlot = cardSlot,
            cardSlotState = cardSlotState
        )
    }
}
