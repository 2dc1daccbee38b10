/*
 * Builds the suspend block a refresh layout runs: it calls the view model's loadChatDetails(false), then
 * finishes the refresh state only after that call returns.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import com.talletra.goddess.base.compose.refreshLayout.RefreshLayoutState
import com.talletra.goddess.ui.main.kotlin.chat.vm.AudioChatViewModel
import kotlinx.coroutines.CoroutineScope

fun AudioChatRefreshEffect(
    model: AudioChatViewModel,
    refreshState: RefreshLayoutState
): suspend CoroutineScope.() -> Unit = {
    model.loadChatDetails(false)
    refreshState.finishRefresh()
}
