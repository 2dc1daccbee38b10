/*
 * Jumps the pager to its first page without animation and suspends until it lands there.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

suspend fun scrollToFirstPage(pagerState: PagerState) {
    pagerState.scrollToPage(0)
}

/*
 * Jumps the given pager back to its first page at once, without animation. It must be called from
 * a coroutine because scrollToPage suspends.
 */
@OptIn(ExperimentalFoundationApi::class)
class TarotPagerScrollToFirst(
    private val pagerState: PagerState
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        pagerState.scrollToPage(0)
    }
}
