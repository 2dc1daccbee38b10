/*
 * Adds a suspend helper that jumps a pager to its first page without animation.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.foundation.pager.PagerState

suspend fun PagerState.scrollToFirstPage() {
    scrollToPage(0)
}
