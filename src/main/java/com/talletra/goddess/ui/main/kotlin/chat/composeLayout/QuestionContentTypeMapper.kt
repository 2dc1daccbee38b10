/*
 * Turns a per-item content-type function into the index-based form that lazy lists take;
 * out-of-range indexes throw.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

internal class QuestionContentTypeMapper<T>(
    private val contentTypeOf: (T) -> Any?,
    private val items: List<T>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentTypeOf(items[index])
}
