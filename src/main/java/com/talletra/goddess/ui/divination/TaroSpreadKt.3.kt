/*
 * Draws a four-slot tarot spread inside a caller's Column, with two drop targets on top, a
 * centered guidance card and two drop targets below. The side slots pass their own indices and
 * labels, while the guidance card uses index 4 and reports clicks to a shared view model.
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

// 四元素阵
@Composable
fun ColumnScope.FourElementsArray(
    modifier: Modifier = Modifier,
    isHistory: Boolean = false,
    isDialog: Boolean = false
) {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so it survives
    // recomposition and is shared with other composables under that owner.
    val switchViewModel: NewTaroSwitchViewModel = viewModel()
    // All four slots share this minimum width so narrow content cannot shrink them.
    val minDropWidth = 65.dp
    
    // Top row: fire and wind
    Row(
        modifier = Modifier.padding(horizontal = 53.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // 火-行动
        dropTarget(Modifier.widthIn(min = minDropWidth), isHistory, isDialog, "火-行动")
        // The spacer weights are applied on the caller's modifier
        Spacer(modifier.weight(1.0f))
        // Index 1: 风-沟通、思想
        DropTargetOther(Modifier.widthIn(min = minDropWidth), isHistory, isDialog, 1, "风-沟通、思想")
    }
    
    // These two equal 0.2 weights split leftover column height evenly, keeping the guidance card
    // centered between the rows.
    Spacer(modifier.weight(0.2f))
    // Index 4: 中央指引牌
    GuidanceSign(Modifier.align(Alignment.CenterHorizontally), isHistory, 4, isDialog) { 
        // The same code, 4002, goes to either call; only isDialog decides which one runs.
        if (isDialog) {
            switchViewModel.startTarot(4002)
        } else {
            switchViewModel.saveTarotDefault(4002)
        }
    }
    Spacer(modifier.weight(0.2f))
    
    // Bottom row: earth and water
    Row(
        modifier = Modifier.padding(horizontal = 53.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Index 3: 土-物质
        DropTargetOther(Modifier.widthIn(min = minDropWidth), isHistory, isDialog, 3, "土-物质")
        // Weight 1 takes all remaining row width, pushing the two slots to opposite edges inside
        // the 53dp padding.
        Spacer(modifier.weight(1.0f))
        // Index 2: 水-情感
        DropTargetOther(Modifier.widthIn(min = minDropWidth), isHistory, isDialog, 2, "水-情感")
    }
}
