/*
 * Fills a lazy-list item with the end-of-list footer once the view model reports no further page.
 */
package com.talletra.goddess.ui.mine.composite.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.talletra.goddess.base.compose.LoadMoreEndLayout
import com.talletra.goddess.ui.mine.composite.vm.NewCompositeAstroChoiceViewModel

internal class LoadMoreEndSlot(
    private val model: NewCompositeAstroChoiceViewModel
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // While more pages remain, this item composes nothing but still takes a slot in the list.
        if (!model.hasNextPage) {
            LoadMoreEndLayout()
        }
    }
}
