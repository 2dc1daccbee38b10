/*
 * Jumps the pager to its first page without animation and suspends until it lands there.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.foundation.pager.PagerState

suspend fun scrollToFirstPage(pagerState: PagerState) {
    pagerState.scrollToPage(0)
}
