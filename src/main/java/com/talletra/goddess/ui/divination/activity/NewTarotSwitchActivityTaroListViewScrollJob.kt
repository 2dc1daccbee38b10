/*
 * Turns the list's scroll offset into the index of the card under the centre point and writes it
 * to nowIndex.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState

internal suspend fun taroListViewScrollJob(
    scrollState: ScrollState,
    sidePaddingStartPx: Float,
    midPointPx: Float,
    cardWidthPx: Float,
    nowIndex: MutableIntState
) {
    val scrollValue = scrollState.value.toFloat()
    // Example: scroll 300, start padding 100, midpoint 200 and card width 80 give (300-100+200)/80
    // = 5, and toInt truncates any fraction.
    val tempIndex = ((scrollValue - sidePaddingStartPx + midPointPx) / cardWidthPx).toInt()
    nowIndex.intValue = tempIndex
}
