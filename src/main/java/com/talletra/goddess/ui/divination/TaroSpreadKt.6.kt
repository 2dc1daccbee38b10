/*
 * Lays out tarot spread slots as Compose drop targets: one centred slot for a single-card spread,
 * and a seven-slot weekly spread split over two rows. Both composables fetch
 * NewTaroSwitchViewModel through viewModel(), so they get the instance scoped to the current
 * owner. Only the final slot of each layout gets a click handler, which starts a reading when
 * shown in a dialog or otherwise saves a default, passing the spread's numeric code.
 */
package com.talletra.goddess.ui.divination

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitchViewModel

@Composable
fun Universal(
    modifier: Modifier = Modifier, isHistory: Boolean = false, isDialog: Boolean = false
) {
    val viewModel: NewTaroSwitchViewModel = viewModel()
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // In a dialog the click starts a reading with code 2002; elsewhere it saves 2002 as the
        // default.
        dropTarget(Modifier.padding(top = 53.dp), isHistory, isDialog, "问题核心", onClick = {
            if (isDialog) viewModel.startTarot(2002)
            else viewModel.saveTarotDefault(2002)
        })
    }
}

@Composable
fun ColumnScope.WeeklyFortuneCards(
    modifier: Modifier = Modifier, isHistory: Boolean = false, isDialog: Boolean = false
) {

    // Resolved up front so that Sunday's click lambda can capture it.
    val viewModel: NewTaroSwitchViewModel = viewModel()

    val state = localDragTargetInfo.current

    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.Top) {
        // Monday uses dropTarget with no index, while Tuesday to Thursday use DropTargetOther with
        // indices 1 to 3.
        dropTarget(isHistory = isHistory, isDialog = isDialog, title = "周一")
        DropTargetOther(isHistory = isHistory, isDialog = isDialog, index = 1, title = "周二")
        DropTargetOther(isHistory = isHistory, isDialog = isDialog, index = 2, title = "周三")
        DropTargetOther(isHistory = isHistory, isDialog = isDialog, index = 3, title = "周四")
    }

    // 添加占位
    Spacer(
        modifier = modifier.weight(0.2f)
    )

    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.Top) {
        // SpaceEvenly treats this spacer as a child, so it takes the first position and pushes
        // Friday to Sunday to the right.
        Spacer(Modifier.width(60.dp))
        DropTargetOther(isHistory = isHistory, isDialog = isDialog, index = 4, title = "周五")
        DropTargetOther(isHistory = isHistory, isDialog = isDialog, index = 5, title = "周六")
        // Sunday, index 6, closes the spread and follows the same dialog or default split as
        // Universal, with code 3001.
        DropTargetOther(isHistory = isHistory, isDialog = isDialog, index = 6, title = "周日",
            onClick = {
                if (isDialog) viewModel.startTarot(3001)
                else viewModel.saveTarotDefault(3001)
            }
        )
    }
}
