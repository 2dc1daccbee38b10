/*
 * Acts as a no-argument callback that, when invoked, starts a coroutine in the given scope to
 * fetch the next page of comments for one astrologer and then ends the refresh layout's load-more
 * state.
 */
package com.talletra.goddess.ui.consult.activity

import com.talletra.goddess.base.compose.refreshLayout.RefreshLayoutState
import com.talletra.goddess.ui.consult.vm.NewAstrologerViewmodel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LoadMoreAction(
    private val scope: CoroutineScope,
    private val model: NewAstrologerViewmodel,
    private val astrologerId: Int,
    private val state: RefreshLayoutState,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            model.loadComments(astrologerId, isLoadingMore = true)
            // Runs only after loadComments returns, so the canLoadMore passed on reflects the page
            // just fetched.
            state.finishLoadMore(true, model.canLoadMore)
        }
    }
}
