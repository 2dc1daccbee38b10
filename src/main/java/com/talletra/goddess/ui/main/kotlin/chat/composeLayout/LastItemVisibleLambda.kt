/*
 * Reports whether a lazy list's final item is currently laid out on screen, as a no-argument
 * Boolean function built from the list state and an observable item count.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

class LastItemVisibleLambda(
    private val scrollState: LazyListState,
    private val totalItemsCount: State<Int>
) : () -> Boolean {
    override fun invoke(): Boolean {
        val lastVisibleIndex = scrollState.layoutInfo
            .visibleItemsInfo
            .lastOrNull()
            ?.index
        // The index is null when nothing is visible, so an empty layout gives false; with 10
        // items, this is true only when the last visible index is 9.
        return lastVisibleIndex == totalItemsCount.value - 1
    }
}
