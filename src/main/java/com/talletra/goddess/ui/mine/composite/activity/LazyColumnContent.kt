/*
 * Builds the rows of the composite choice list. Four single items come first: header, status,
 * footer and modifier content. Then comes one keyed row per history entry, and last the
 * end-of-list marker. Each slot is a small callable object invoked with its item scope, so the
 * order of the calls here is the order on screen.
 */
package com.talletra.goddess.ui.mine.composite.activity

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import com.talletra.goddess.ui.mine.composite.vm.NewCompositeAstroChoiceViewModel

internal class LazyColumnContent(
    private val model: NewCompositeAstroChoiceViewModel,
    private val activity: NewCompositeAstroChoiceActivity,
    private val modifier: Modifier,
    private val dirty: Int,
) {
    operator fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            ListHeaderContent(activity, modifier, model, dirty)(this)
        }

        lazyColumn.item {
            ListStatusContent(activity)(this)
        }

        lazyColumn.item {
            ListFooterContent(activity)(this)
        }

        lazyColumn.item {
            ModifierContentSlot(activity)(this)
        }

        // Read once so that the count, the key adapter, the content-type adapter and the row
        // content all index the same list.
        val list = model.compositeHistory
        lazyColumn.items(
            count = list.size,
            key = ItemsKeyAdapter(HistoryIdKey(), list)::invoke,
            contentType = ItemsContentTypeAdapter(ItemsNullContentType(), list)::invoke
        ) { index -> HistoryItemContent(list, activity)(this, index) }

        lazyColumn.item {
            LoadMoreEndSlot(model)(this)
        }
    }
}
