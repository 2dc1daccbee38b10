/*
 * Gates a FlowCollector on the entity list's size, which is read at each emission.
 */
package com.talletra.goddess.base.compose

import kotlinx.coroutines.flow.FlowCollector

class LoadMoreFilterCollector<T>(
    private val downstream: FlowCollector<T>,
    private val entity: List<*>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        /**
         * 只有可见的最后一项到达列表末尾时才向下游发送
         */
        val index = value as Int?
        if (index != null && index >= entity.size - 1) {
            // With 10 entities the threshold is 9, so index 9 passes and 8 is dropped; an empty
            // list gives -1, passing any non-null index.
            downstream.emit(value)
            return
        }
    }
}
