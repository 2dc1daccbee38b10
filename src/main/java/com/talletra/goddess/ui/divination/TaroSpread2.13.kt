/*
 * Lays out two tarot spreads as composables: one centred card titled as the core of the question,
 * and a seven-card week spread with one card per weekday. Both spreads hand the same cardSlot and
 * cardSlotState snapshot lists, plus currentSlotId, isHistory and isDialog, to every
 * TarotCardItem. Each card is told apart only by its 1-based cardIndex. Only the single-card
 * spread wires a click, which it sends to NewTaroSwitchViewModel.
 */
package com.talletra.goddess.ui.divination

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.beans.divination.CardSlot
import com.talletra.goddess.beans.divination.CardSlotState
import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitchViewModel

// 通用牌阵：单张“问题核心”牌
@Composable
fun Universal2(
    modifier: Modifier = Modifier,
    isHistory: Boolean = false,
    isDialog: Boolean = false,
    currentSlotId: Int = 1,
    cardSlot: SnapshotStateList<CardSlot>,
    cardSlotState: SnapshotStateList<CardSlotState>
) {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so this card
    // talks to the same NewTaroSwitchViewModel as other composables under that owner.
    val viewModel =
        viewModel<NewTaroSwitchViewModel>()
    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // The click branches on isDialog: inside a dialog it calls startTarot, otherwise
        // saveTarotDefault, and both get the same 2002 code.
        TarotCardItem(
            modifier = Modifier.padding(top = 53.dp),
            cardIndex = 1,
            currentSlotId = currentSlotId,
            isHistory = isHistory,
            isDialog = isDialog,
            title = "问题核心",
            onClick = {
                if (isDialog)
                    viewModel.startTarot(2002)
                else viewModel.saveTarotDefault(2002)
            },
            cardSlot = cardSlot,
            cardSlotState = cardSlotState,
        )
    }
}
// 一周运势布阵（7 张：周一~周日）
@Composable
fun ColumnScope.WeeklyFortuneCards2(
    modifier: Modifier = Modifier,
    isHistory: Boolean = false,
    isDialog: Boolean = false,
    currentSlotId: Int = 1,
    cardSlot: SnapshotStateList<CardSlot>,
    cardSlotState: SnapshotStateList<CardSlotState>
) {
    // Both spacers take the caller's modifier, so what is passed in shapes the gap above the first
    // row and the 80 dp gap between rows.
    Spacer(modifier = modifier.height(40.dp))
    // The first row holds Monday to Thursday as cards 1 to 4, and SpaceEvenly leaves equal gaps
    // before, between and after them.
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.Top) {
        TarotCardItem(cardIndex = 1, currentSlotId = currentSlotId, isHistory = isHistory, isDialog = isDialog, title = "周一", cardSlot = cardSlot, cardSlotState = cardSlotState)
        TarotCardItem(cardIndex = 2, currentSlotId = currentSlotId, isHistory = isHistory, isDialog = isDialog, title = "周二", cardSlot = cardSlot, cardSlotState = cardSlotState)
        TarotCardItem(cardIndex = 3, currentSlotId = currentSlotId, isHistory = isHistory, isDialog = isDialog, title = "周三", cardSlot = cardSlot, cardSlotState = cardSlotState)
        TarotCardItem(cardIndex = 4, currentSlotId = currentSlotId, isHistory = isHistory, isDialog = isDialog, title = "周四", cardSlot = cardSlot, cardSlotState = cardSlotState)
    }
    Spacer(modifier = modifier.height(80.dp))
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.Top) {
        // This 60 dp spacer is itself a child of the SpaceEvenly row, so it takes one of four
        // evenly spaced places and pushes Friday to Sunday, cards 5 to 7, to the right of centre.
        Spacer(modifier = Modifier.width(60.dp))
        TarotCardItem(cardIndex = 5, currentSlotId = currentSlotId, isHistory = isHistory, isDialog = isDialog, title = "周五", cardSlot = cardSlot, cardSlotState = cardSlotState)
        TarotCardItem(cardIndex = 6, currentSlotId = currentSlotId, isHistory = isHistory, isDialog = isDialog, title = "周六", cardSlot = cardSlot, cardSlotState = cardSlotState)
        TarotCardItem(cardIndex = 7, currentSlotId = currentSlotId, isHistory = isHistory, isDialog = isDialog, title = "周日", cardSlot = cardSlot, cardSlotState = cardSlotState)
    }
}
