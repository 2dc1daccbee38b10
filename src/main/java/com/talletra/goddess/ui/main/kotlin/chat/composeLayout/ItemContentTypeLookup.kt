/*
 * Maps a list index to that item's content type through the supplied function; an index outside
 * items throws.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import com.talletra.goddess.beans.MessageEntity.TestChat

class ItemContentTypeLookup(
    private val contentType: (TestChat) -> Any?,
    private val items: List<TestChat>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
