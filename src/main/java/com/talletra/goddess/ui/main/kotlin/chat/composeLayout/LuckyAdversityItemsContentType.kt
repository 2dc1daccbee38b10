/*
 * Turns a per-item content-type function into an index-based one by applying it to items[index];
 * the result may be null.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

class LuckyAdversityItemsContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
