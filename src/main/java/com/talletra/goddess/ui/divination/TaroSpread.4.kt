/*
 * Renders one slot of a tarot spread as a drop target backed by the shared NewTaroSwitchViewModel.
 * The drop callback supplies a position and drawPosition, which drive the flip state and the
 * label. A tap takes the card back out through the view model. The model's drawCount resets the
 * local flip flag for each new draw.
 */
package com.talletra.goddess.ui.divination

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.talletra.goddess.R
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitchViewModel

/**
 * 指引牌拖放目标：签放下后标记已翻开并回调 [nextFun]，下方显示「指引牌」文字。
 */
@Composable
fun GuidanceSign(
    modifier: Modifier = Modifier,
    isHistory: Boolean,
    targetPos: Int,
    isDialog: Boolean,
    nextFun: () -> Unit
) {
    // viewModel() returns the instance scoped to the current owner, so drawCount, cards and
    // isAiReading are shared with the other composables that use it.
    val taroModel: NewTaroSwitchViewModel = viewModel()
    val dragTargetInfo = localDragTargetInfo.current
    DropTarget<Int>(
        modifier = modifier,
        dataToDrop = targetPos
    ) { isInBound, position, drawPosition ->
        val isPictureReverse = remember {
            mutableStateOf(false)
        }
        // Reading drawCount here lets LaunchedEffect restart whenever the model's draw count
        // changes.
        val isPick = taroModel.drawCount
        LaunchedEffect(isPick) {
            // Each new drawCount clears the flag, so a fresh draw starts with the picture not yet
            // revealed.
            isPictureReverse.value = false
        }
        // A non-null drawPosition means a card has been placed in this slot; this branch runs
        // during composition rather than in an effect.
        if (drawPosition != null) {
            isPictureReverse.value = true
            nextFun()
        }
        Column(
            modifier = modifier.noEffectClick {
                // Taps do nothing while isAiReading is true, so the spread cannot change during a
                // reading.
                if (!taroModel.isAiReading) {
                    taroModel.removeCard(position)
                    taroModel.isPick = true
                }
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The front is reversed only while the dragged item's index equals this slot's
            // position and the pointer is inside the bounds.
            FlipCard(
                cardFront = {
                    val isReverse = dragTargetInfo.currentIndex == position && isInBound
                    GuidanceSignFront(
                        isReverse,
                        Modifier,
                        isDialog = isDialog,
                        isPictureReverse = isPictureReverse.value
                    )
                },
                cardBack = {
                    GuidanceSignBack(
                        Modifier,
                        isDialog = isDialog,
                        taroModel = taroModel,
                        position = position
                    )
                },
                taroModel.isAiReading,
                taroModel.cards.isEmpty()
            )
            // In history mode the label always shows; otherwise an empty Text is still laid out
            // with its top padding.
            val text = if (dragTargetInfo.currentIndex == position || isPictureReverse.value || isHistory) {
                "指引牌"
            } else {
                ""
            }
            Text(
                text = text,
                modifier = Modifier
                    .padding(top = 6.dp),
                color = colorResource(id = if (isDialog) R.color.Color_60000000 else R.color.T_OR_BIN_BLUE),
                fontSize = 11.sp
            )
        }
    }
}
