/*
 * Returns the index of the last item currently visible in listState, or null when no items are
 * visible.
 */
package com.talletra.goddess.base.compose

import androidx.compose.foundation.lazy.LazyListState

private class LoadMoreLastIndex(
    private val listState: LazyListState
) : () -> Int? {
    override fun invoke(): Int? {
        return listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
    }
}
