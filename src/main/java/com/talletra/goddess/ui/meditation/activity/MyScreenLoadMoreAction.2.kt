/*
 * Load-more callback: in a launched coroutine, it asks the view model for more records with
 * loadRecords(true) and then finishes the load-more state.
 */
package com.talletra.goddess.ui.meditation.activity

import com.talletra.goddess.base.compose.refreshLayout.RefreshLayoutState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MyScreenLoadMoreAction(
    private val coroutineScope: CoroutineScope,
    private val activity: MeditationHistoryActivity,
    private val state: RefreshLayoutState
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            activity.viewModel.loadRecords(true)
            // Read after loadRecords returns; this loading value is what gets passed as hasMore.
            val loading = activity.viewModel.loading.value
            state.finishLoadMore(
                hasMore = loading
            )
        }
    }
}
