/*
 * Supplies each history entry's id as its lazy-list item key.
 */
package com.talletra.goddess.ui.mine.composite.activity

import com.talletra.goddess.beans.CompositeHistoryEntityItem

internal class HistoryIdKey {
    operator fun invoke(item: CompositeHistoryEntityItem): Any {
        // Ids must be distinct within the list, because Compose rejects duplicate keys.
        return item.id
    }
}
