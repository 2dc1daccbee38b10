/*
 * Lays out five tarot card positions inside the caller's Column: two cards on top, a narrower pair
 * in the middle and one centred card at the bottom. Every card gets the same slot lists, history
 * and dialog flags, and current slot id, so all positions read one shared state. Only cardIndex
 * and the title differ between cards. Weighted spacers between the rows share out the Column's
 * spare height.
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
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.beans.divination.CardSlot
import com.talletra.goddess.beans.divination.CardSlotState
import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitchViewModel

// 二选一牌阵：五张牌分三行排列
@Composable
fun ColumnScope.DecideCard2Array21(
    modifier: Modifier = Modifier,
    isHistory: Boolean = false,
    isDialog: Boolean = false,
    currentSlotId: Int = 1,
    cardSlot: SnapshotStateList<CardSlot>,
    cardSlotState: SnapshotStateList<CardSlotState>,
) {

    val viewModel = viewModel<NewTaroSwitchViewModel>()

    // 第一行：A的未来发展 和 B的未来发展
    Row(
        modifier = Modifier.padding(horizontal = 50.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The caller's modifier is chained into every card and spacer here, so whatever it carries
        // is applied to each child separately rather than once to the whole layout.
        TarotCardItem(
            modifier = modifier
                .widthIn(min = 85.dp),
            cardIndex = 3,
            currentSlotId = currentSlotId,
            isHistory = isHistory,
            isDialog = isDialog,
            positionTitle = "选择A的未来发展",
            cardSlot = cardSlot,
            cardSlotState = cardSlotState
        )
        // Takes all width left in the row, pushing card 3 to the left edge and card 5 to the right
        // edge inside the 50 dp padding.
        Spacer(
            modifier = modifier.weight(1f)
        )
        TarotCardItem(
            modifier = modifier
                .widthIn(min = 85.dp),
            cardIndex = 5,
            currentSlotId = currentSlotId,
            isHistory = isHistory,
            isDialog = isDialog,
            positionTitle = "选择B的未来发展",
            cardSlot = cardSlot,
            cardSlotState = cardSlotState
        )
    }

    // This spacer and the one after the middle row have equal weight, so leftover Column height is
    // split evenly above and below the middle row.
    Spacer(
        modifier = modifier
            .weight(1f)
    )


    // 第二行：A的现状 和 B的现状
    Row(
        modifier = Modifier.padding(horizontal = 90.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The 90 dp padding is wider than the top row's 50 dp, which pulls cards 2 and 4 inward so
        // the middle pair sits inside the top pair.
        TarotCardItem(
            modifier = modifier
                .widthIn(min = 85.dp),
            cardIndex = 2,
            currentSlotId = currentSlotId,
            isHistory = isHistory,
            isDialog = isDialog,
            positionTitle = "选择A的现状",
            cardSlot = cardSlot,
            cardSlotState = cardSlotState
        )

        Spacer(
            modifier = modifier
                .weight(1f)
        )

        // 选择B的现状
        TarotCardItem(
            modifier = modifier
                .widthIn(min = 85.dp),
            cardIndex = 4,
            currentSlotId = currentSlotId,
            isHistory = isHistory,
            isDialog = isDialog,
            positionTitle = "选择B的现状",
            cardSlot = cardSlot,
            cardSlotState = cardSlotState
        )
    }
    // Below this spacer, card 1 sits on its own line and is centred through the Column's
    // horizontal alignment instead of a Row.
    Spacer(
        modifier = modifier
            .weight(1f)
    )

    // 第三行：现在的状态（居中）
    TarotCardItem(
        modifier = modifier
            .align(Alignment.CenterHorizontally),
        cardIndex = 1,
        currentSlotId = currentSlotId,
        isHistory = isHistory,
        isDialog = isDialog,
        positionTitle = "现在的状态",
        cardSlot = cardSlot,
        cardSlotState = cardSlotState
    )
}
