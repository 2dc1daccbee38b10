/*
 * Jumps, without animation, to the scroll state's current maximum offset.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.foundation.ScrollState

suspend fun scrollToEnd(scrollState: ScrollState) {
    scrollState.scrollTo(scrollState.maxValue)
}
