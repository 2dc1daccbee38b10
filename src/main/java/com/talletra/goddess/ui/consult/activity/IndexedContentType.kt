/*
 * Maps an index to the content type of items[index] using the supplied per-item function.
 */
package com.talletra.goddess.ui.consult.activity

class IndexedContentType(private val contentType: (Any?) -> Any?, private val items: List<Any?>) : (Int) -> Any?{
    override operator fun invoke(index: Int) = contentType(items[index])
}
