/*
 * Lays out an eight-card tarot spread in Compose, with a guide card in the top-right corner over a
 * row of three columns holding two, three and two cards. Every card is drawn by TarotCardItem
 * inside the view model's apply scope. All cards receive the same slot lists, currentSlotId and
 * flags, and differ only in cardID and title. Card IDs map to positions: 1 is the present state,
 * 2–3 are option A, 4–5 are option B, 6–7 are option C, and 8 is the guide card.
 */
package com.talletra.goddess.ui.divination

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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

/**
 * Passes isHistory, isDialog and currentSlotId unchanged to every card as taroIndex. Because
 * cardSlot and cardSlotState are snapshot lists, a change to them recomposes the cards that read
 * them.
 */
@Composable
fun DecideCard2Array31(
    modifier: Modifier = Modifier,
    isHistory: Boolean = false,
    isDialog: Boolean = false,
    currentSlotId: Int = 1,
    cardSlot: SnapshotStateList<CardSlot>,
    cardSlotState: SnapshotStateList<CardSlotState>
) {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so other
    // composables under the same owner get the same NewTaroSwitchViewModel.
    val newTaroSwitchViewModel: NewTaroSwitchViewModel = viewModel()

    // The Box stacks its children, so the guide card and the card row overlap in the same area;
    // the row's 72dp top padding keeps the row below the guide card.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = 30.dp
            ),
        contentAlignment = Alignment.TopStart
    ) {
        newTaroSwitchViewModel.apply {
            // The guide card (指引牌, cardID 8) is pinned to the top-right corner, inset 19dp on top
            // of the Box's 30dp horizontal padding.
            TarotCardItem(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(end = 19.dp),
                cardID = 8,
                taroIndex = currentSlotId,
                isHistory = isHistory,
                isDialog = isDialog,
                title = "指引牌",
                cardSlot = cardSlot,
                cardState = cardSlotState
            )
        }
        newTaroSwitchViewModel.apply {
            // Each column lists the future card above the present-state card, so the spread reads
            // from bottom to top.
            Row(
                modifier = Modifier.padding(top = 72.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Option A's two-card column is centred vertically in the row so that it lines up
                // against the taller three-card middle column.
                Column(
                    modifier = Modifier.align(alignment = Alignment.CenterVertically),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    TarotCardItem(
                        cardID = 3,
                        taroIndex = currentSlotId,
                        isHistory = isHistory,
                        isDialog = isDialog,
                        title = "A未来",
                        cardSlot = cardSlot,
                        cardState = cardSlotState
                    )
                    // The same 2dp gap separates cards in every column, which keeps the stacks
                    // visually even.
                    Spacer(modifier = Modifier.height(2.dp))
                    TarotCardItem(
                        cardID = 2,
                        taroIndex = currentSlotId,
                        isHistory = isHistory,
                        isDialog = isDialog,
                        title = "A现状",
                        cardSlot = cardSlot,
                        cardState = cardSlotState
                    )
                }
                // The two weight-1 spacers take equal shares of the leftover row width, so the
                // middle column sits halfway between the outer ones.
                Spacer(modifier = modifier.weight(1f))
                // The middle column has no alignment of its own, so it follows the row's Top
                // alignment and sets the row's height with its three cards.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    TarotCardItem(
                        cardID = 5,
                        taroIndex = currentSlotId,
                        isHistory = isHistory,
                        isDialog = isDialog,
                        title = "B未来",
                        cardSlot = cardSlot,
                        cardState = cardSlotState
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    TarotCardItem(
                        cardID = 4,
                        taroIndex = currentSlotId,
                        isHistory = isHistory,
                        isDialog = isDialog,
                        title = "B现状",
                        cardSlot = cardSlot,
                        cardState = cardSlotState
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    // The overall present state (现在的状态, cardID 1) sits at the bottom of the centre
                    // column, beneath option B's pair.
                    TarotCardItem(
                        modifier = Modifier,
                        cardID = 1,
                        taroIndex = currentSlotId,
                        isHistory = isHistory,
                        isDialog = isDialog,
                        title = "现在的状态",
                        cardSlot = cardSlot,
                        cardState = cardSlotState
                    )
                }
                Spacer(modifier = modifier.weight(1f))
                // Option C mirrors option A on the right, centred vertically against the middle
                // column.
                Column(
                    modifier = Modifier.align(alignment = Alignment.CenterVertically),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    TarotCardItem(
                        cardID = 7,
                        taroIndex = currentSlotId,
                        isHistory = isHistory,
                        isDialog = isDialog,
                        title = "C未来",
                        cardSlot = cardSlot,
                        cardState = cardSlotState
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    TarotCardItem(
                        cardID = 6,
                        taroIndex = currentSlotId,
                        isHistory = isHistory,
                        isDialog = isDialog,
                        title = "C现状",
                        cardSlot = cardSlot,
                        cardState = cardSlotState
                    )
                }
            }
        }
    }
}
