/*
 * Builds lazy list rows: one HistoryItemView per entry, then a footer row that reads the view
 * model's loading flag.
 */
package com.talletra.goddess.ui.meditation.activity

import androidx.compose.foundation.lazy.LazyListScope
import com.talletra.goddess.base.compose.LoadMoreEndLayout
import com.talletra.goddess.beans.medutation.GetMeditateList

class HistoryListContent(
    private val list: List<GetMeditateList>,
    private val activity: MeditationHistoryActivity
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.items(
            list.size,
            key = {
                list[it].id
            },
        ) {
            activity.historyItemView(list[it])
        }
        lazyColumn.item {
            val loading = activity.viewModel.loading.value
            // The footer row stays empty while loading is true.
            if (!loading) {
                LoadMoreEndLayout()
            }
        }
    }
}
