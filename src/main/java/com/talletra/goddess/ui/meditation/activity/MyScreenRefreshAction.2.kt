/*
 * Refresh callback: in a launched coroutine, it reloads records through the view model and then
 * finishes the refresh state.
 */
package com.talletra.goddess.ui.meditation.activity

import com.talletra.goddess.base.compose.refreshLayout.RefreshLayoutState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MyScreenRefreshAction(
    private val coroutineScope: CoroutineScope,
    private val activity: MeditationHistoryActivity,
    private val state: RefreshLayoutState
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            activity.viewModel.loadRecords()
            // Called only after loadRecords returns.
            state.finishRefresh()
        }
    }
}
