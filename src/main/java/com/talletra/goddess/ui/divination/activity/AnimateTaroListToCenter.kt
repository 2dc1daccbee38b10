/*
 * While the model's prompt flag is set, resets the card list to the start, animates it forward
 * over 1.5 seconds, then clears the flag so this happens once.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitchViewModel

internal suspend fun animateTaroListToCenter(
    model: NewTaroSwitchViewModel,
    scrollState: ScrollState,
    cardWidthPx: Float,
    midPointPx: Float,
    sidePaddingStartPx: Float,
) {
    if (model.isPromptShown) {
        // Jump back to the start, then animate the list forward once.
        scrollState.scrollTo(0)
        // Through updateNowIndex this offset gives (39w - w/2) / w = 38.5, so index 38 ends up
        // selected.
        scrollState.animateScrollTo(
            value = (cardWidthPx * 39 - midPointPx + sidePaddingStartPx - cardWidthPx / 2).toInt(),
            animationSpec = tween(
                durationMillis = 1500,
            ),
        )
        model.isPromptShown = false
    }
}
