/*
 * Turns an item-based key function into an index-based one by looking up items[index].
 */
package com.talletra.goddess.ui.meditation.activity

class SignGridItemKey(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        val item = items[index]
        return key(item)
    }
}
