/*
 * Adapts an item-based span function to the index-based form a lazy grid calls, passing the span
 * scope along with items[index].
 */
package com.talletra.goddess.ui.meditation.activity

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class SignGridItemSpan(
    private val span: (LazyGridItemSpanScope, Any?) -> GridItemSpan,
    private val items: List<Any?>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(
        s: LazyGridItemSpanScope,
        index: Int
    ): GridItemSpan {
        // An index outside items throws IndexOutOfBoundsException before span runs.
        val item = items[index]
        return span(s, item)
    }
}
