/*
 * Arranges seven tarot positions into a centred row of three Compose columns, two cards on each
 * side and three in the middle, each drawn by TarotCardItem. Every item receives the same
 * currentSlotId, isHistory and isDialog values and the same two snapshot lists; only sectionIndex
 * and title differ between them. The on-screen order of sectionIndex values does not follow their
 * numeric order, so the index, not the position in the layout, is what ties a drawn card to its
 * slot.
 */
package com.talletra.goddess.ui.divination

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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

// Six-pointed star spread: three columns of card slots, the middle one holding the guide card.
@Composable
fun SixPointedStar2Array(
    modifier: Modifier = Modifier,
    isHistory: Boolean = false,
    isDialog: Boolean = false,
    currentSlotId: Int = 1,
    cardSlot: SnapshotStateList<CardSlot>,
    cardSlotState: SnapshotStateList<CardSlotState>
) {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, creating one
    // only if that owner has none yet.
    val viewModel: NewTaroSwitchViewModel = viewModel()
    // Top is only the default vertical alignment here; the two side columns override it with
    // align(CenterVertically), while the middle column keeps it.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // Left column, holding sections 2 and 6. Being two cards tall against the middle column's
        // three, it is centred vertically so its cards sit level with the gaps around the middle
        // card.
        Column(
            modifier = Modifier
                .widthIn(min=125.dp)
                .align(Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            TarotCardItem(
                sectionIndex = 2,
                currentSlotId = currentSlotId,
                isHistory = isHistory,
                isDialog = isDialog,
                title = "现在正在进行的事情",
                cardSlot = cardSlot,
                cardSlotState = cardSlotState
            )
            // The same 16dp gap is used in every column, so the side cards line up evenly against
            // the middle stack.
            Spacer(modifier = Modifier.height(16.dp))
            TarotCardItem(
                sectionIndex = 6,
                currentSlotId = currentSlotId,
                isHistory = isHistory,
                isDialog = isDialog,
                title = "解决方案和对应方法",
                cardSlot = cardSlot,
                cardSlotState = cardSlotState
            )
        }

        // Middle column, sections 4, 7 and 1 from top to bottom. As the tallest column it sets the
        // row's height, and with no align override it starts at the row's top. With three columns
        // of at least 125dp each, the row is at least 375dp wide.
        Column(
            modifier = Modifier
                .widthIn(min=125.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            TarotCardItem(
                sectionIndex = 4,
                currentSlotId = currentSlotId,
                isHistory = isHistory,
                isDialog = isDialog,
                title = "事情会发生的原因",
                cardSlot = cardSlot,
                cardSlotState = cardSlotState
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Section 7 sits between 4 and 1, so the guide card lands at the centre of the star.
            TarotCardItem(
                sectionIndex = 7,
                currentSlotId = currentSlotId,
                isHistory = isHistory,
                isDialog = isDialog,
                title = "指引牌",
                cardSlot = cardSlot,
                cardSlotState = cardSlotState
            )
            Spacer(modifier = Modifier.height(16.dp))
            TarotCardItem(
                sectionIndex = 1,
                currentSlotId = currentSlotId,
                isHistory = isHistory,
                isDialog = isDialog,
                title = "过去已经发生的状况",
                cardSlot = cardSlot,
                cardSlotState = cardSlotState
            )
        }

        // Right column, holding sections 3 then 5. It mirrors the left column's width and vertical
        // centring so the layout stays symmetric.
        Column(
            modifier = Modifier
                .widthIn(min=125.dp)
                .align(Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            TarotCardItem(
                sectionIndex = 3,
                currentSlotId = currentSlotId,
                isHistory = isHistory,
                isDialog = isDialog,
                title = "未来事情的发展情况",
                cardSlot = cardSlot,
                cardSlotState = cardSlotState
            )
            Spacer(modifier = Modifier.height(16.dp))
            TarotCardItem(
                sectionIndex = 5,
                currentSlotId = currentSlotId,
                isHistory = isHistory,
                isDialog = isDialog,
                title = "影响事情的周围环境因素",
                cardSlot = cardSlot,
                cardSlotState = cardSlotState
            )
        }
    }
}
