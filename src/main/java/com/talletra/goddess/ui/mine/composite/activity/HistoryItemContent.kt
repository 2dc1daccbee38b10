/*
 * Composes one history row by taking the entry at the given index from the captured list and
 * passing it to the activity's runHistoryItem.
 */
package com.talletra.goddess.ui.mine.composite.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.talletra.goddess.beans.CompositeHistoryEntityItem

internal class HistoryItemContent(
    private val items: List<CompositeHistoryEntityItem>,
    private val activity: NewCompositeAstroChoiceActivity
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index is in range only because the caller passed this same list's size as the item
        // count.
        val item = items[index]
        NewCompositeAstroChoiceActivity.runHistoryItem(activity, item)
    }
}
