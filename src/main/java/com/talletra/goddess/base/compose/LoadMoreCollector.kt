/*
 * Collects last-visible-index emissions and triggers one page load per emission while canLoadMore
 * is true; the index value itself is ignored.
 */
package com.talletra.goddess.base.compose

import androidx.compose.runtime.MutableState
import com.talletra.goddess.libbase.utils.LogUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

private class LoadMoreCollector(
    private val canLoadMore: MutableState<Boolean>,
    private val loadMore: (Boolean) -> Unit,
    private val request: () -> Unit,
) : FlowCollector<Int?> {

    override suspend fun emit(value: Int?) {
        LogUtils.e("canLoadMore:$canLoadMore")
        if (canLoadMore.value) {
            // Raises the loading flag, waits two seconds, calls request, then clears it; emit
            // suspends throughout, so the next value waits.
            loadMore(true)
            /**
             * 延迟请求下一页数据
             */
            delay(2000L)
            request()
            loadMore(false)
        }
    }
}
