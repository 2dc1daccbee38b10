/*
 * Renders one slot of a tarot spread as a Compose drop target. When a dragged card lands, the slot
 * marks itself filled and either moves the shared drag index to the next slot or hands off to
 * nextFun. A flip card shows a hand image on its back, in dialog mode only, and the card face from
 * getTaroItem. Tapping the slot asks the shared NewTaroSwitchViewModel to refresh card data once
 * enough draws have happened.
 */
package com.talletra.goddess.ui.divination

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitchViewModel

// Drop target for one slot of the spread: shows the card with its label below and,
// once a card is dropped on it, moves on to the next slot or calls nextFun.
@Composable
fun DropTargetOther(
    modifier: Modifier = Modifier,
    isHistory: Boolean,
    isDialog: Boolean,
    targetPos: Int,
    text: String,
    nextFun: (() -> Unit)? = null
) {
    // viewModel() without a key resolves to the nearest owner's instance, so every slot on the
    // screen reads the same drawCount, cards and tarotId.
    val viewModel = viewModel<NewTaroSwitchViewModel>()

    // Shared drag state, whose currentIndex decides which slot is the active one.
    val currentState = LocalDragTargetInfo.current
    DropTarget(modifier, targetPos) { isInBound, pos, dragTag ->
        val hasDropped = remember { mutableStateOf(false) }
        // Keyed on drawCount, so each new draw clears the filled flag and the slot returns to its
        // empty look.
        LaunchedEffect(viewModel.drawCount) {
            if (hasDropped.value) {
                hasDropped.value = false
            }
        }
        // A non-null dragTag means a card was dropped here; for example, a drop on pos 0 with no
        // nextFun sets the index to 1, making the next slot active.
        if (dragTag != null) {
            hasDropped.value = true
            if (nextFun == null)
                currentState.setCurrentIndex(pos + 1)
            else
                nextFun()
        }
        Column(
            modifier = Modifier.noEffectClick {
                // Before any draw there is no card data to refresh.
                if (viewModel.drawCount == 0) {
                    return@noEffectClick
                }
                // Needs at least two draws plus either a positive tarotId or a third draw;
                // drawCount 2 with tarotId 0 does nothing, while drawCount 3 refreshes.
                if ((viewModel.tarotId.value > 0 || viewModel.drawCount >= 3)
                    && viewModel.drawCount >= 2
                ) {
                    viewModel.updateCardData()
                }
            },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            FlipCard(backContent = {
                if (isDialog) {
                    // Hiding by alpha keeps the image in layout, so inactive slots keep their
                    // size.
                    val backAlpha = if (currentState.currentIndex == pos) 1f else 0f
                    // The hand switches to its apply variant while a card hovers over the slot
                    // (isInBound) or after a drop.
                    Image(
                        modifier = Modifier.graphicsLayer {
                            alpha = backAlpha
                        },
                        painter = painterResource(id =
                        if (hasDropped.value || isInBound) R.mipmap.ic_tarot_hand_apply
                        else R.mipmap.ic_tarot_hand
                        ),
                        contentDescription = null
                    )
                }
            }, cardFace = {
                TarotCard(
                    modifier = Modifier,
                    data = getTaroItem(isDialog, pos),
                    showText = false,
                    isAiReading = viewModel.isAiReading,
                )
            }, viewModel.isAiReading, viewModel.cards.isEmpty())

            //下方的文字
            val isShowContentText = currentState.currentIndex == pos || hasDropped.value || isHistory
            Text(
                modifier = Modifier.padding(top = 6.dp),
                text = if (isShowContentText) text else "",
                color = if (isDialog) {
                    // In dialog mode a filled slot's label turns to the highlight color; outside
                    // dialogs one fixed color is used.
                    colorResource(id = if (hasDropped.value) R.color.colorEDC479 else R.color.color_white_text_desc)
                } else colorResource(id = R.color.color_light25_text_txt),
                fontSize = 11.sp,
                textAlign = TextAlign.Center,
            )
        }
    }
}
