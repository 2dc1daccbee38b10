/*
 * Applies key to the item at a list index; out-of-range indexes throw.
 */
package com.talletra.goddess.ui.main.activity

private class ItemKeyLookup(
    private val key:  (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {

    override fun invoke(index: Int): Any = key.invoke(items[index])

}
