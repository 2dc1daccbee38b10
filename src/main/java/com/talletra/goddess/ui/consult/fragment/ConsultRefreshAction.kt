/*
 * Pull-to-refresh handler that reloads page one of the consult list, then new messages, and only
 * then ends the refresh state.
 */
package com.talletra.goddess.ui.consult.fragment

import com.talletra.goddess.base.compose.refreshLayout.RefreshLayoutState
import com.talletra.goddess.ui.consult.vm.ConsultMode

/**
 * 刷新时只加载豆丁列表和新消息
 */
internal class ConsultRefreshAction(
    private val model: ConsultMode,
    private val state: RefreshLayoutState
) {
    suspend operator fun invoke() {
        // loadMore = false asks for the first page.
        model.getAstrConsultList(isLoadMore = false)
        model.getConsultNewMessage()
        state.finishRefresh()
    }
}
