/*
 * Maps a list index to a content type by applying the item-level function to items[index]; an
 * out-of-range index throws.
 */
package com.talletra.goddess.ui.consult.activity

internal class FeedbackItemsContentType(
    private val items: List<Any?>,
    private val contentType: (Any?) -> Any?
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
