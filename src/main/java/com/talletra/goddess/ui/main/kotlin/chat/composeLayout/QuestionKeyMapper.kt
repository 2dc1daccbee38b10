/*
 * Adapts a per-item key function to index lookup; the index must lie within items.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

internal class QuestionKeyMapper<T>(
    private val keyOf: (T) -> Any,
    private val items: List<T>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = keyOf(items[index])
}
