/*
 * Delegates a suspending forward page scroll to scrollToNextPage, inside a coroutine.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.compose

import androidx.compose.foundation.pager.PagerState

internal suspend fun onPostScrollToNext(pagerState: PagerState) {
    pagerState.scrollToNextPage()
}
