/*
 * Lets an item-based content-type lambda be called by index, and null items are passed through
 * unchanged.
 */
package com.talletra.goddess.ui.consult.activity

// Maps a grid index to the content type of the item at that index.
class GiftListContentTypeFunction(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
