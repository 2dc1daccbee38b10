/*
 * Load-more handler that fetches the next consult page, then ends the load-more state.
 */
package com.talletra.goddess.ui.consult.fragment

import com.talletra.goddess.base.compose.refreshLayout.RefreshLayoutState
import com.talletra.goddess.ui.consult.vm.ConsultMode

/**
 * 加载更多只加载下一页豆丁列表
 */
internal class ConsultLoadMoreAction(
    private val model: ConsultMode,
    private val state: RefreshLayoutState
) {
    suspend operator fun invoke() {
        model.getAstrConsultList(isLoadMore = true)
        // hasMore is read after the load returns, so it reflects the page just fetched.
        state.finishLoadMore(hasMore = model.hasMore)
    }
}
