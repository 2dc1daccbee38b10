/*
 * Turns an item-based contentType function into an index-based one, returning its result even when
 * that is null.
 */
package com.talletra.goddess.ui.meditation.activity

class SignGridItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return contentType(item)
    }
}
