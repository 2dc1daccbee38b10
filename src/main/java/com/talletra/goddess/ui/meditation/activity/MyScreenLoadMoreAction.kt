/*
 * Loads another page into the view model's list in a coroutine, then ends the refresh layout's
 * load-more state.
 */
package com.talletra.goddess.ui.meditation.activity

import com.talletra.goddess.base.compose.refreshLayout.RefreshLayoutState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class MyScreenLoadMoreAction(
    private val coroutineScope: CoroutineScope,
    private val activity: MeditationActivity,
    private val state: RefreshLayoutState,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            activity.viewModel.refreshList(isLoadMore = true)
            // The loading flag is read after the load completes and is passed as hasMore.
            state.finishLoadMore(hasMore = activity.viewModel.loading.value)
        }
    }
}
