/*
 * Plays a one-time hint that sweeps the card list to an offset built from 39 card widths, the
 * midpoint and the start padding, then clears the model's prompt flag.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState

import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitchViewModel

// 如果有可以提示的就进行提示
internal suspend fun taroListViewPromptJob(
    model: NewTaroSwitchViewModel,
    scrollState: ScrollState,
    cardWidthPx: Float,
    midPointPx: Float,
    sidePaddingStartPx: Float
) {
    // 如果有可以提示的就进行提示
    if (model.isPromptShown) {
        // Jumping to 0 first makes the sweep always start from the beginning, wherever the list
        // was left.
        scrollState.scrollTo(0)
        // 计算出够滚动的距离
        val scrollStepLast = (cardWidthPx * 39f - midPointPx + sidePaddingStartPx - cardWidthPx / 2).toInt()
        scrollState.animateScrollTo(
            scrollStepLast,
            animationSpec = tween(durationMillis = 1500)  // 动画持续时间1.5秒
        )
        // animateScrollTo suspends, so this runs only after the sweep finishes. If the coroutine
        // is cancelled mid-sweep, the flag stays set.
        model.isPromptShown = false
    }
}
