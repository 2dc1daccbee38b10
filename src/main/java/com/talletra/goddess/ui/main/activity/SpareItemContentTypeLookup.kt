/*
 * Returns contentType of items[index], possibly null; an index outside items throws.
 */
package com.talletra.goddess.ui.main.activity

private class SpareItemContentTypeLookup(
    private val contentType:  (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? = contentType.invoke(items[index])

}
