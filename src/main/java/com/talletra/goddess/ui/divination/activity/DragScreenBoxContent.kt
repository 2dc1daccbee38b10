/*
 * Composes the tarot drawing screen: an optional background picture, a vertical stack with a
 * card-spread layout chosen from the model's type id, the dialog's card list below it, and a
 * shuffle animation while a chat reply is loading. All state is read from NewTaroSwitchViewModel
 * on each recomposition, while NewTarotSwitchDialog supplies the list and animation composables. A
 * drag effect is restarted each time the model's drawCount changes.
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.talletra.goddess.R
import com.talletra.goddess.ui.divination.FourElementsArray
import com.talletra.goddess.ui.divination.InspirationCorrespondingCardArray
import com.talletra.goddess.ui.divination.MindBodyAndSoulCards
import com.talletra.goddess.ui.divination.SwordOfTime
import com.talletra.goddess.ui.divination.TaroSwitchPanel
import com.talletra.goddess.ui.divination.Universal
import com.talletra.goddess.ui.divination.WeeklyFortuneCards
import com.talletra.goddess.ui.divination.decideCardArray21
import com.talletra.goddess.ui.divination.gypsyCrossArray
import com.talletra.goddess.ui.divination.holyTriangle
import com.talletra.goddess.ui.divination.holyTriangleOfLove
import com.talletra.goddess.ui.divination.localDragTargetInfo
import com.talletra.goddess.ui.divination.sixPointedStarArray
import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitchViewModel

/**
 * Holds everything the screen reads; isDialog turns off the background picture and is passed on to
 * every spread.
 */
internal class DragScreenBoxContent(
    private val model: NewTaroSwitchViewModel,
    private val dialog: NewTarotSwitchDialog,
    private val isDialog: Boolean,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke(boxScope: BoxScope) {
        // Read here in composition because a composition local cannot be read from inside the
        // effect's coroutine.
        val dragTargetInfo = localDragTargetInfo.current
        // Keyed on drawCount, so each new draw cancels the running effect and starts
        // DragScreenEffect again with the current drag info.
        LaunchedEffect(model.drawCount) {
            DragScreenEffect(dragTargetInfo)
        }
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            if (!isDialog) {
                Image(
                    painter = painterResource(R.drawable.queen_sofa_little),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            }
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Weights share the Column's leftover height: with a spread that has no weight and
                // the 1.0 spacer below it, this 0.5 spacer takes 0.5 / 1.5 = one third of the free
                // space, so the spread sits a third of the way down.
                Spacer(modifier = Modifier.weight(0.5f))
                // The spread layout is chosen by the spread type id.
                when (model.typeId) {
                    // Ids not listed fall through to a weight-5 spacer built on the constructor's
                    // modifier rather than on Modifier.
                    1001 -> holyTriangleOfLove(
                        isAiReading = model.isAiReading,
                        isDialog = isDialog,
                    )

                    1002 -> gypsyCrossArray(
                        isAiReading = model.isAiReading,
                        isDialog = isDialog,
                    )

                    2001 -> SwordOfTime(
                        isAiReading = model.isAiReading,
                        isDialog = isDialog,
                        conversationId = model.conversationId,
                    )

                    2002 -> Universal(
                        isAiReading = model.isAiReading,
                        isDialog = isDialog,
                    )

                    3001 -> WeeklyFortuneCards(
                        isAiReading = model.isAiReading,
                        isDialog = isDialog,
                    )

                    4001 -> MindBodyAndSoulCards(
                        isAiReading = model.isAiReading,
                        isDialog = isDialog,
                    )

                    4002 -> FourElementsArray(
                        isAiReading = model.isAiReading,
                        isDialog = isDialog,
                    )

                    // 4003 and 6002 carry weight 5, so they stretch into the free height, split
                    // 0.5 : 5 : 1 with the spacers above and below.
                    4003 -> sixPointedStarArray(
                        modifier = Modifier.weight(5.0f),
                        isAiReading = model.isAiReading,
                        isDialog = isDialog,
                    )

                    4004 -> holyTriangle(
                        isAiReading = model.isAiReading,
                        isDialog = isDialog,
                    )

                    5001 -> InspirationCorrespondingCardArray(
                        isAiReading = model.isAiReading,
                        isDialog = isDialog,
                    )

                    6001 -> decideCardArray21(
                        isAiReading = model.isAiReading,
                        isDialog = isDialog,
                    )

                    6002 -> TaroSwitchPanel(
                        modifier = Modifier.weight(5.0f),
                        model.isAiReading,
                        isDialog,
                    )

                    else -> Spacer(
                        modifier = modifier.weight(5.0f),
                    )
                }
                // Skipped for 6002, so that panel's weight 5 shares the free height only with the
                // top spacer and gets 5 of 5.5 parts.
                if (model.typeId != 6002) {
                    Spacer(
                        modifier = Modifier.weight(1.0f),
                    )
                }
                // The list has no weight, so Column measures it first and divides only the
                // remaining height among the weighted children.
                dialog.invokeTaroList(Modifier)
            }
        }
        // Emitted after the Box whenever isChatLoading is true, so in an enclosing Box it is drawn
        // over the screen.
        if (model.isChatLoading) {
            dialog.showCardShuffleAnimation()
        }
    }
}
