/*
 * Turns a per-item key function into a per-index one by looking up items[index]; an out-of-range
 * index throws.
 */
package com.talletra.goddess.ui.consult.activity

internal class FeedbackItemsKey(
    private val items: List<Any?>,
    private val key: (Any?) -> Any
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
