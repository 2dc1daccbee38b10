/*
 * Jumps a scroll state to its maximum offset at once, without animating.
 */
package com.talletra.goddess.ui.tarot.view

import androidx.compose.foundation.ScrollState

suspend fun scrollToBottom(scrollState: ScrollState) {
    scrollState.scrollTo(scrollState.maxValue)
}
