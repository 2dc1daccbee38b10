/*
 * A refresh handler that launches a coroutine in the given scope to reload the order detail, then
 * finishes the refresh layout's refresh.
 */
package com.talletra.goddess.ui.mine.mall.activity

import com.talletra.goddess.base.compose.refreshLayout.RefreshLayoutState
import com.talletra.goddess.ui.mine.mall.vm.MallOrderDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class MallOrderDetailLayoutRefreshAction(
    private val scope: CoroutineScope,
    private val model: MallOrderDetailViewModel,
    private val state: RefreshLayoutState,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            model.getMallOrderDetail()
            // This runs only after getMallOrderDetail returns, because the launched body is
            // sequential; true is passed without checking the load's result.
            state.finishRefresh(true)
        }
    }
}
