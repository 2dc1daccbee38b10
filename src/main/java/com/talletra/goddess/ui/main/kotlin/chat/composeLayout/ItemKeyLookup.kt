/*
 * Answers a key request for an index by calling the key function on the item at that index.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import com.talletra.goddess.beans.MessageEntity.TestChat

class ItemKeyLookup(
    private val key: (TestChat) -> Any,
    private val items: List<TestChat>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
