/*
 * Launches a refresh of the view model's list in the given coroutine scope whenever invoked.
 */
package com.talletra.goddess.ui.meditation.activity

import com.talletra.goddess.base.compose.refreshLayout.RefreshLayoutState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class MyScreenRefreshAction(
    private val coroutineScope: CoroutineScope,
    private val activity: MeditationActivity,
    private val state: RefreshLayoutState,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            activity.viewModel.refreshList()
            // Runs only after refreshList returns, because both calls run in order inside one
            // coroutine.
            state.finishRefresh()
        }
    }
}
