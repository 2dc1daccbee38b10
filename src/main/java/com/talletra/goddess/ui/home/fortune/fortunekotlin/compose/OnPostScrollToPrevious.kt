/*
 * Delegates a suspending backward page scroll to scrollToPreviousPage.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.compose

import androidx.compose.foundation.pager.PagerState

/**
 * Must be called from a coroutine.
 */
internal suspend fun onPostScrollToPrevious(pagerState: PagerState) {
    pagerState.scrollToPreviousPage()
}
