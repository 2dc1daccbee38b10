/*
 * Turns a per-item grid span function into an index-based one for lazy grids, passing the scope
 * through with items[index].
 */
package com.talletra.goddess.ui.consult.activity

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class IndexedSpan(
    private val span: (LazyGridItemSpanScope, Any?) -> GridItemSpan,
    private val items: List<Any?>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan{
    override fun invoke(scope: LazyGridItemSpanScope, index: Int) = span(scope, items[index])
}
