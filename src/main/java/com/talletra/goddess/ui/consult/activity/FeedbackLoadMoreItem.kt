/*
 * Renders the footer item at the end of the feedback list, reading the model's paging state on
 * each composition.
 */
package com.talletra.goddess.ui.consult.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.talletra.goddess.base.compose.LoadMoreEndLayout
import com.talletra.goddess.ui.consult.vm.NewAstrologerViewmodel

internal class FeedbackLoadMoreItem(
    private val model: NewAstrologerViewmodel
) {
    @Composable
    fun invoke(scope: LazyItemScope) {
        // The end marker shows only when paging is exhausted and at least one comment exists, so
        // an empty list shows no footer.
        if (model.canLoadMore.not() && model.comments.isNotEmpty()) {
            LoadMoreEndLayout()
        }
    }
}
