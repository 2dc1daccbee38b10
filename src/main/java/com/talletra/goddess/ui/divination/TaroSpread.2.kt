/*
 * Builds a five-position tarot spread inside a Column: two rows of two slots each, then one
 * centred slot. The four upper slots use DropTargetOther with indices 1 to 4, and the last slot
 * uses dropTarget with no index. Only the slot with index 4 reacts to clicks, through the shared
 * NewTaroSwitchViewModel.
 */
package com.talletra.goddess.ui.divination

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitchViewModel

// Lays out the decision card array for option A and option B,
// with their future and present states and the current state below.
@Composable
fun ColumnScope.DecideCardArray21(
    modifier: Modifier = Modifier,
    isHistory: Boolean = false,
    isDialog: Boolean = false
) {

    // viewModel() returns the instance scoped to the current ViewModelStoreOwner, so the click
    // handler below acts on the same model other composables in that scope see.
    val model: NewTaroSwitchViewModel = viewModel<NewTaroSwitchViewModel>()

    // row1
    Row(
        modifier = Modifier
            .padding(horizontal = 50.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Indices do not follow screen order: the top row holds 2 and 4, and the second row holds
        // 1 and 3.
        DropTargetOther(
            modifier = modifier
                .widthIn(min = 85.dp),
            isHistory = isHistory,
            isDialog = isDialog,
            index = 2,
            text = "选择A的未来发展",
        )

        // This spacer pushes the next card to the row's right edge, and it reuses the caller's
        // modifier as well.
        Spacer(modifier = modifier.weight(1f))

        // In dialog mode the click calls startTarot, otherwise saveTarotDefault, both with the
        // same code.
        DropTargetOther(
            modifier = modifier
                .widthIn(min = 85.dp),
            isHistory = isHistory,
            isDialog = isDialog,
            index = 4,
            text = "选择B的未来发展",
            onClick = {
                if (isDialog) model.startTarot(6001) else model.saveTarotDefault(6001)
            },
        )
    }

    // The two 0.2 Column weights split the leftover height evenly between the gaps.
    Spacer(modifier = modifier.weight(0.2f))

    // row2
    Row(
        modifier = Modifier
            .padding(horizontal = 90.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The 90.dp padding, against 50.dp above, sets this pair further inward.
        DropTargetOther(
            modifier = modifier
                .widthIn(min = 85.dp),
            isHistory = isHistory,
            isDialog = isDialog,
            index = 1,
            text = "选择A的现状",
        )

        Spacer(modifier = modifier.weight(1f))

        DropTargetOther(
            modifier = modifier
                .widthIn(min = 85.dp),
            isHistory = isHistory,
            isDialog = isDialog,
            index = 3,
            text = "选择B的现状",
        )
    }

    Spacer(modifier = modifier.weight(0.2f))

    // The slot is centred horizontally in the Column.
    dropTarget(
        modifier = modifier.align(alignment = Alignment.CenterHorizontally),
        isHistory = isHistory,
        isDialog = isDialog,
        text = "现在的状态",
    )

}
