/*
 * Looks up items[index] and returns key applied to it; bad indexes throw.
 */
package com.talletra.goddess.ui.main.activity

private class SpareItemKeyLookup(
    private val key:  (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {

    override fun invoke(index: Int): Any = key.invoke(items[index])

}
