/*
 * Lays out a three-slot tarot spread in one row labelled past, present and future, with the two
 * outer slots pushed down so the middle one sits highest. The view model is fetched once and used
 * only by the future slot's click handler, which branches on whether the spread is shown in a
 * dialog.
 */
package com.talletra.goddess.ui.divination

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitchViewModel

@Composable
fun SwordOfTime(
    modifier: Modifier = Modifier,
    isHistory: Boolean = false,
    isDialog: Boolean = false,
    rid: String = ""
) {
    // viewModel() returns the instance scoped to the current ViewModelStoreOwner, so every
    // recomposition works with the same object.
    val newTaroSwitchViewModel = viewModel<NewTaroSwitchViewModel>()
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.Top
        ) {
            // The 53dp top padding on the first and third slots, with none on the index 1 slot,
            // gives the arched shape.
            dropTarget(
                modifier = Modifier.padding(top = 53.dp),
                isHistory = isHistory,
                isDialog = isDialog,
                text = "过去",
            )

            DropTargetOther(isHistory = isHistory, isDialog = isDialog, index = 1, text = "现在")

            DropTargetOther(
                modifier =  Modifier.padding(top = 53.dp),
                isHistory = isHistory,
                isDialog = isDialog,
                index = 2,
                text = "未来",
                onClick = { if (isDialog) newTaroSwitchViewModel.startTarot(2001) else newTaroSwitchViewModel.saveTarotDefault(2001) }
            )
        }
    }
}
