/*
 * Draws the yearly fortune card inside a fade-out visibility wrapper and connects its two actions
 * back to the activity. The left action retitles the screen with the chosen year and asks the
 * activity's view model to load that year's history. The right action either fades the card out or
 * passes control to the caller's callback. The card appears only when the fortune info has an
 * introduction.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.talletra.goddess.model_bean.report.YearFortuneInfo
import com.talletra.goddess.ui.home.fortune.fortunekotlin.compose.PageContent

internal class OpenPageContent(
    private val yearFortuneInfo: YearFortuneInfo,
    private val activity: MonthAndYearHistoryFortuneActivity,
    private val onRightClick: () -> Unit
) {

    @Composable
    fun Content() {
        // Kept with remember so the state survives recomposition. Because it starts at true, the
        // card shows at once without an enter animation.
        val showCardView = remember { MutableTransitionState(true) }
        AnimatedVisibility(
            visibleState = showCardView,
            exit = fadeOut(
                animationSpec = tween(durationMillis = 1000),
                targetAlpha = 0f
            )
        ) {
            // With a null introduction nothing is drawn inside the wrapper, though the wrapper is
            // still composed.
            yearFortuneInfo.introduction?.let {
                PageContent(
                    title = it,
                    share = yearFortuneInfo.share_info,
                    recordId = activity.recordId,
                    orderId = activity.viewModel.timeText.value,
                    times = yearFortuneInfo.time,
                    leftClickAction = { position ->
                        activity.activityBinding.titleLayout.titleText.text =
                            "${yearFortuneInfo.time?.get(position)}年度运势"
                        activity.viewModel.getHistoryYearInfo(
                            activity.orderId!!,
                            activity.recordId,
                            yearFortuneInfo.time?.get(position)
                        )
                    }, rightClickAction = { isPlaying ->
                        if (isPlaying) {
                            // Setting the target to false starts the one-second fade to zero
                            // alpha. Nothing in this class sets it back to true, so the card stays
                            // hidden.
                            showCardView.targetState = false
                        } else {
                            // When nothing is playing, the outcome is left to the callback
                            // supplied by the owner.
                            onRightClick()
                        }
                    })
            }
        }
    }

}
