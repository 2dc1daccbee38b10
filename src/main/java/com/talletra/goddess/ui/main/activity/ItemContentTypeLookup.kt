/*
 * Applies contentType to the item at a given index; the result may be null.
 */
package com.talletra.goddess.ui.main.activity

private class ItemContentTypeLookup(
    private val contentType:  (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? = contentType.invoke(items[index])

}
