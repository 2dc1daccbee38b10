/*
 * Bridges the index-based contentType callback of LazyListScope.items to ItemsNullContentType by
 * looking up the entry at that index first.
 */
package com.talletra.goddess.ui.mine.composite.activity

import com.talletra.goddess.beans.CompositeHistoryEntityItem

internal class ItemsContentTypeAdapter(
    private val contentType: ItemsNullContentType, private val items: List<CompositeHistoryEntityItem>
) {
    fun invoke(index: Int): Any? {
        return contentType(items[index])
    }

}
