/*
 * Lays out two tarot spreads with Compose by placing TarotCardItem composables at fixed slot
 * numbers. Every card gets the same cardSlot and cardSlotState lists and the same isHistory,
 * isDialog and currentSlotId values, so the cards differ only in slot number and hint text.
 * GypsyCross2Array must be called inside a Column, because it uses ColumnScope's align and weight.
 * HolyTriangle2 emits a spacer and a row straight into whatever layout calls it.
 */
package com.talletra.goddess.ui.divination

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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

// Five-card cross: slot 1 on top, slots 3, 5 and 4 in the middle row, slot 2 at the bottom.
@Composable
fun ColumnScope.GypsyCross2Array(
    modifier: Modifier = Modifier,
    isHistory: Boolean = false,
    isDialog: Boolean = false,
    currentSlotId: Int = 1,
    cardSlot: SnapshotStateList<CardSlot>,
    cardSlotState: SnapshotStateList<CardSlotState>,
) {
    val viewModel: NewTaroSwitchViewModel = viewModel()

    // align is available only because the function extends ColumnScope, and it centers the top
    // card whatever the width of the row below.
    TarotCardItem(
        modifier = Modifier.align(Alignment.CenterHorizontally),
        slot = 1,
        currentSlotId = currentSlotId,
        isHistory = isHistory,
        isDialog = isDialog,
        slotHint = "对方目前的心情及想法",
        cardSlot = cardSlot,
        cardSlotState = cardSlotState
    )

    // Both spacers take weight 0.5, so spare column height is split evenly above and below the
    // middle row: 100dp spare gives 50dp to each. The caller's modifier is chained onto these
    // spacers, not onto any card.
    Spacer(modifier.weight(0.5f))
    // SpaceAround gives each card equal space on both sides, so each gap at the edge is half a gap
    // between cards.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.Top
    ) {
        // From left to right the row shows slots 3, 5 and 4, so the screen order is not the slot
        // order. widthIn keeps each card at least 110dp wide.
        TarotCardItem(
            modifier = Modifier.widthIn(min = 110.dp),
            slot = 3,
            currentSlotId = currentSlotId,
            isHistory = isHistory,
            isDialog = isDialog,
            slotHint = "自己对对方的态度",
            cardSlot = cardSlot,
            cardSlotState = cardSlotState
        )

        TarotCardItem(
            modifier = Modifier.widthIn(min = 110.dp),
            slot = 5,
            currentSlotId = currentSlotId,
            isHistory = isHistory,
            isDialog = isDialog,
            slotHint = "两人关系最后的结果",
            cardSlot = cardSlot,
            cardSlotState = cardSlotState
        )

        TarotCardItem(
            modifier = Modifier.widthIn(min = 110.dp),
            slot = 4,
            currentSlotId = currentSlotId,
            isHistory = isHistory,
            isDialog = isDialog,
            slotHint = "两人目前的周遭环境状况",
            cardSlot = cardSlot,
            cardSlotState = cardSlotState
        )
    }
    Spacer(modifier.weight(0.5f))
    TarotCardItem(
        modifier = Modifier.align(Alignment.CenterHorizontally),
        slot = 2,
        currentSlotId = currentSlotId,
        isHistory = isHistory,
        isDialog = isDialog,
        slotHint = "目前自己的状况",
        cardSlot = cardSlot,
        cardSlotState = cardSlotState
    )
}

// Three cards in a row, the middle one (slot 1) shifted down to form a triangle.
@Composable
fun HolyTriangle2(
    modifier: Modifier = Modifier,
    isHistory: Boolean = false,
    isDialog: Boolean = false,
    currentSlotId: Int = 1,
    cardSlot: SnapshotStateList<CardSlot>,
    cardSlotState: SnapshotStateList<CardSlotState>,
) {
    // The 40dp spacer and the row are separate children of the caller's layout, so inside a Column
    // the spacer pushes the row down.
    Spacer(Modifier.height(40.dp))
    Row(
        modifier = modifier
            .padding(horizontal = 45.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        TarotCardItem(
            slot = 2,
            currentSlotId = currentSlotId,
            isHistory = isHistory,
            isDialog = isDialog,
            slotHint = "问题的状况",
            cardSlot = cardSlot,
            cardSlotState = cardSlotState
        )
        // The two spacers of weight 1 split the row's free width equally, which centers slot 1
        // between the outer cards even with Arrangement.Start. For example, 300dp of inner width
        // with three 80dp cards leaves 60dp, so each spacer gets 30dp.
        Spacer(Modifier.weight(1f))
        // Because the row aligns tops, this 48dp padding gives the whole vertical offset, and it
        // can make the row taller.
        TarotCardItem(
            modifier = Modifier.padding(top = 48.dp),
            slot = 1,
            currentSlotId = currentSlotId,
            isHistory = isHistory,
            isDialog = isDialog,
            slotHint = "问题的成因",
            cardSlot = cardSlot,
            cardSlotState = cardSlotState
        )
        Spacer(Modifier.weight(1f))
        TarotCardItem(
            slot = 3,
            currentSlotId = currentSlotId,
            isHistory = isHistory,
            isDialog = isDialog,
            slotHint = "事件结果",
            cardSlot = cardSlot,
            cardSlotState = cardSlotState
        )
    }
}
