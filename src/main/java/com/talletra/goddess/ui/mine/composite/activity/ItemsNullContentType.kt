/*
 * Acts as the content-type callback for the history rows and ignores its argument, so Compose can
 * reuse any row's slot for another row.
 */
package com.talletra.goddess.ui.mine.composite.activity

import com.talletra.goddess.beans.CompositeHistoryEntityItem

// Default content type: every item shares the same (null) type.
internal class ItemsNullContentType {
    operator fun invoke(item: CompositeHistoryEntityItem?): Any? {
        return null
    }
}
