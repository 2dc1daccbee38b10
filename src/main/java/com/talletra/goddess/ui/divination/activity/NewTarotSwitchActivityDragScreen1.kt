/*
 * Lays out the drag-to-draw tarot screen. It draws a full-screen background unless shown as a
 * dialog, then a column whose middle slot shows the spread picked by model.currentType, with the
 * activity's card list below it. Vertical space is shared through weights, and spread 6002 swaps
 * the flexible top gap for a fixed one. A LaunchedEffect keyed on model.drawCount reruns
 * dragScreenEffect with the current drag target each time that count changes. While
 * model.isChatLoading is true, the shuffle animation is layered on top.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.talletra.goddess.R
import com.talletra.goddess.ui.divination.LocalDragTargetInfo
import com.talletra.goddess.ui.divination.TaroSixPointStarView
import com.talletra.goddess.ui.divination.TaroSpread1001
import com.talletra.goddess.ui.divination.TaroSpread1002
import com.talletra.goddess.ui.divination.TaroSpread2001
import com.talletra.goddess.ui.divination.TaroSpread2002
import com.talletra.goddess.ui.divination.TaroSpread3001
import com.talletra.goddess.ui.divination.TaroSpread4001
import com.talletra.goddess.ui.divination.TaroSpread4002
import com.talletra.goddess.ui.divination.TaroSpread4003
import com.talletra.goddess.ui.divination.TaroSpread4004
import com.talletra.goddess.ui.divination.TaroSpread5001
import com.talletra.goddess.ui.divination.TaroSpread6001
import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitchViewModel

@Composable
internal fun BoxScope.DragScreenContent(
    activity: NewTarotSwitchActivity,
    model: NewTaroSwitchViewModel,
    isDialog: Boolean,
    modifier: Modifier,
) {
    val target = LocalDragTargetInfo.current
    // The drag target is read outside the effect, from the composition. The effect is cancelled
    // and restarted only when drawCount changes, not on every recomposition.
    LaunchedEffect(model.drawCount) { dragScreenEffect(target) }

    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        if (!isDialog) {
            Image(
                painterResource(R.drawable.img_new_deal_card_bg),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        }
        Column(
            Modifier
                .fillMaxWidth()
                .padding(top = 50.dp)
                .statusBarsPadding(),
            Arrangement.Top, Alignment.Start,
        ) {
            // 6002 牌阵顶部使用固定间距
            if (model.currentType != 6002) {
                // Weights split the column's leftover height. With a 0.5 top spacer, a weight-5
                // spread and the weight-1 bottom spacer, a 4003 spread gets 5/6.5 of it, about
                // 77%.
                Spacer(Modifier.weight(0.5f))
            } else {
                Spacer(Modifier.height(20.dp))
            }
            when (model.currentType) {
                1001 -> TaroSpread1001(isAiReading = model.isAiReading)
                1002 -> TaroSpread1002(isAiReading = model.isAiReading)
                2001 -> TaroSpread2001(isAiReading = model.isAiReading)
                2002 -> TaroSpread2002(isAiReading = model.isAiReading)
                3001 -> TaroSpread3001(isAiReading = model.isAiReading)
                4001 -> TaroSpread4001(isAiReading = model.isAiReading)
                4002 -> TaroSpread4002(isAiReading = model.isAiReading)
                4003 -> TaroSpread4003(Modifier.weight(5f), model.isAiReading)
                4004 -> TaroSpread4004(isAiReading = model.isAiReading)
                5001 -> TaroSpread5001(isAiReading = model.isAiReading)
                6001 -> TaroSpread6001(isAiReading = model.isAiReading)
                6002 -> TaroSixPointStarView(Modifier.weight(5f), model.isAiReading)
                else -> Spacer(modifier.weight(5f))
            }
            // For 6002 the bottom spacer is dropped, so the weight-5 star view alone takes all
            // leftover height above the list.
            if (model.currentType != 6002) {
                Spacer(Modifier.weight(1f))
            }
            activity.TaroListView(Modifier)
        }
    }
    // This is emitted after the Box in the same BoxScope, so it draws above the whole screen.
    if (model.isChatLoading) activity.cardShuffleAnimation()
}
