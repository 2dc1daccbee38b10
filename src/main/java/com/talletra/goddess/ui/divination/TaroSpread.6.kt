/*
 * Lays out two tarot spreads as extensions of ColumnScope, so their spacers can take weighted
 * shares of the parent column's leftover height. Each spread gets the NewTaroSwitchViewModel from
 * viewModel() and wires its GuidanceSign click to it. In a dialog the click calls startTarot with
 * the spread's number, and otherwise it calls saveTarotDefault with the same number. Card slots
 * sit in rows: the first slot goes through dropTarget and the rest through DropTargetOther with an
 * index. isHistory and isDialog are passed unchanged to every child.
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
import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitchViewModel

//一、灵感塔罗牌阵
@Composable
fun ColumnScope.InspirationCorrespondingCardArray(
    modifier: Modifier = Modifier,
    isHistory: Boolean = false,
    isDialog : Boolean = false
) {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so both spreads
    // under the same owner share one NewTaroSwitchViewModel.
    val model : NewTaroSwitchViewModel = androidx.lifecycle.viewmodel.compose.viewModel()

    GuidanceSign(
        modifier = modifier
            .align(Alignment.CenterHorizontally),
        isHistory = isHistory,
        index = 6,
        isDialog = isDialog,
        onClick = {
            if (isDialog){ model.startTarot(5001) }else{ model.saveTarotDefault(5001) }
        }
    )
    // The two 0.2f spacers split the column's spare height equally, keeping the sign and the two
    // rows evenly apart.
    Spacer(modifier
        .weight(0.2f))

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.Top
    ) {
        // This slot has no index and goes through dropTarget; the other slots carry indexes 1 to 5
        // in reading order across both rows.
        dropTarget(modifier = modifier.widthIn(min = 99.dp), isHistory = isHistory, isDialog = isDialog, text = "我在对方心中的位置")
        DropTargetOther(modifier = modifier.widthIn(min = 99.dp), isHistory = isHistory, isDialog = isDialog, index = 1, text = "对方心中目前的关系")
        DropTargetOther(modifier = modifier.widthIn(min = 99.dp), isHistory = isHistory, isDialog = isDialog, index = 2, text = "对方期待的关系发展")
    }
    Spacer(modifier
        .weight(0.2f))
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.Top
    ) {
        DropTargetOther(modifier = modifier.widthIn(min = 99.dp), isHistory = isHistory, isDialog = isDialog, index = 3, text = "对方在我心中的位置")
        DropTargetOther(modifier = modifier.widthIn(min = 99.dp), isHistory = isHistory, isDialog = isDialog, index = 4, text = "目前的关系状态")
        DropTargetOther(modifier = modifier.widthIn(min = 99.dp), isHistory = isHistory, isDialog = isDialog,  index = 5, text = "我们未来的发展")
    }
}

//二、身心灵塔罗牌阵
@Composable
fun ColumnScope.MindBodyAndSoulCards(
    modifier: Modifier = Modifier,
    isHistory: Boolean = false,
    isDialog : Boolean = false
) {


    val model : NewTaroSwitchViewModel = androidx.lifecycle.viewmodel.compose.viewModel()

    // Here the top slot is index 2, the bottom left uses dropTarget and the bottom right is index
    // 1. The end padding shifts the top slot left of center.
    DropTargetOther(modifier = Modifier
        .align(Alignment.CenterHorizontally)
        .padding(end = 30.dp), isHistory = isHistory, isDialog = isDialog, index = 2 , text = "灵")
    Spacer(modifier
        .weight(0.2f))

    GuidanceSign(
        modifier = Modifier
            .align(Alignment.CenterHorizontally),
        isHistory = isHistory,
        index = 3,
        isDialog = isDialog,
        onClick = {
            if (isDialog){ model.startTarot(4001) }else{ model.saveTarotDefault(4001) }
        }
    )
    Spacer(modifier
        .weight(0.2f))

    Row(
        modifier = modifier.padding(horizontal = 55.dp),//固定两边，中间伸缩
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        dropTarget(isHistory = isHistory, isDialog = isDialog, text = "身")
        // With weight 1f this spacer takes all the width the Row has left, so 身 stays at the start
        // and 心 at the end.
        Spacer(modifier = modifier
            .weight(1f))
        DropTargetOther(isHistory = isHistory, isDialog = isDialog, index = 1, text = "心")
    }
}
