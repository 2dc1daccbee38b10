/*
 * Jumps at once, without animation, to the scroll state's current maximum offset.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.foundation.ScrollState

internal suspend fun chatDialogScrollToEnd(
    scrollState: ScrollState
) {
    scrollState.scrollTo(scrollState.maxValue)
}
