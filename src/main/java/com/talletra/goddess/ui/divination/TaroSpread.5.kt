/*
 * Two composable tarot spread layouts arrange labelled drop targets, one unlabelled by number
 * through dropTarget and the others numbered through DropTargetOther. Each layout passes isHistory
 * and isDialog unchanged to every target. Only one target per spread gets a callback, which uses
 * the shared NewTaroSwitchViewModel to start or save the reading for that spread's id.
 */
package com.talletra.goddess.ui.divination

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitchViewModel

/**
 * It extends ColumnScope so that align and weight can place its children inside the caller's
 * Column.
 */
@Composable
fun ColumnScope.GypsyCrossArray(
    modifier: Modifier = Modifier,
    isHistory: Boolean = false,
    isDialog: Boolean = false
) {
    // viewModel returns the instance held by the nearest ViewModelStoreOwner, so this is the same
    // model that other composables under that owner use.
    val model = viewModel<NewTaroSwitchViewModel>()

    dropTarget(
        Modifier.align(Alignment.CenterHorizontally),
        isHistory,
        isDialog,
        "对方目前的心情及想法"
    )
    // Both spacers take weight 0.5 from the caller's modifier, so leftover column height splits
    // evenly above and below the row.
    Spacer(modifier = modifier.weight(0.5f))
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.Top
    ) {
        // With SpaceAround, each of the three targets is at least 110dp wide and free width is
        // shared around them.
        DropTargetOther(
            Modifier.widthIn(min = 110.dp),
            isHistory,
            isDialog,
            2,
            "自己对对方的态度"
        )
        DropTargetOther(
            Modifier.widthIn(min = 110.dp),
            isHistory,
            isDialog,
            4,
            "两人关系最后的结果",
            {
                // Spread 1002 starts a reading in dialog mode and is saved as the default
                // otherwise.
                if (isDialog) model.startTarot(spreadId = 1002)
                else model.saveTarotDefault(spreadId = 1002)
            }
        )
        DropTargetOther(
            Modifier.widthIn(min = 110.dp),
            isHistory,
            isDialog,
            3,
            "两人目前的周遭环境状况"
        )
    }

    Spacer(modifier = modifier.weight(0.5f))
    DropTargetOther(
        Modifier.align(Alignment.CenterHorizontally),
        isHistory,
        isDialog,
        1,
        "目前自己的状况"
    )
}

@Composable
fun HolyTriangle(
    modifier: Modifier = Modifier,
    isHistory: Boolean = false,
    isDialog: Boolean = false
) {
    val model = viewModel<NewTaroSwitchViewModel>()
    Row(
        modifier = modifier
            .padding(horizontal = 45.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        DropTargetOther(
            modifier = Modifier,
            isHistory,
            isDialog,
            1,
            "问题的状况"
        )
        Spacer(modifier = Modifier.weight(1f))
        // The Row aligns its children to the top, so a 48dp top padding sets this middle target
        // below the two outer ones.
        dropTarget(
            modifier = Modifier.padding(top = 48.dp),
            isHistory,
            isDialog,
            "问题的成因"
        )
        // Equal weights give both gaps the same share of the free width.
        Spacer(modifier = Modifier.weight(1f))
        DropTargetOther(
            modifier = Modifier,
            isHistory,
            isDialog,
            2,
            "事件结果",
            {
                // The same dialog rule applies here, using spread 4004.
                if (isDialog) model.startTarot(spreadId = 4004)
                else model.saveTarotDefault(spreadId = 4004)
            }
        )
    }
}
