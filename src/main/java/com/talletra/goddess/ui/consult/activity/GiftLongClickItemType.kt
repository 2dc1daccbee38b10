/*
 * The array item at the index is still read, so an out-of-range index throws.
 */
package com.talletra.goddess.ui.consult.activity

// Content type of every array item is null.
class GiftLongClickItemType(
    private val items: Array<Any>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = items[index].let { _: Any -> null }
}
