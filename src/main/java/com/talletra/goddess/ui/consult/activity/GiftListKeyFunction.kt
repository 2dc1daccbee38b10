/*
 * Turns an item-based key lambda into an index-based one, and an out-of-range index throws.
 */
package com.talletra.goddess.ui.consult.activity

// Maps a grid index to the key of the item at that index.
class GiftListKeyFunction(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
