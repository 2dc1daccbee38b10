/*
 * Finds the card under the list's midpoint from the scroll offset and stores it through
 * NewTarotSwitchDialog.setSelectedIndex.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState

/**
 * With scroll 1000, padding 50, midpoint 500 and width 100 the result is 14.5, which is truncated
 * to 14.
 */
internal suspend fun updateNowIndex(
    scrollState: ScrollState,
    sidePaddingStartPx: Float,
    midPointPx: Float,
    cardWidthPx: Float,
    nowIndex: MutableIntState,
) {
    // Index of the card under the middle point of the list.
    NewTarotSwitchDialog.setSelectedIndex(
        nowIndex,
        ((scrollState.value - sidePaddingStartPx + midPointPx) / cardWidthPx).toInt(),
    )
}
