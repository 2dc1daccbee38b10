/*
 * The key lambda receives both the index and the array item, so keys can depend on position.
 */
package com.talletra.goddess.ui.consult.activity

// Maps an index to the key of the array item at that index.
class GiftLongClickItemKey(
    private val key: (Int, Any) -> Any,
    private val items: Array<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
