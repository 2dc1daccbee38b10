/*
 * Turns the index-based key callback of LazyListScope.items into a lookup of the entry at that
 * index, then of its id.
 */
package com.talletra.goddess.ui.mine.composite.activity

import com.talletra.goddess.beans.CompositeHistoryEntityItem

internal class ItemsKeyAdapter(
    private val key: HistoryIdKey, private val items: List<CompositeHistoryEntityItem>
) {
    fun invoke(index: Int): Any {
        return key(items[index])
    }
}
