/*
 * Wraps an index Flow so each collect passes the downstream collector through a
 * LoadMoreFilterCollector bound to entity.
 */
package com.talletra.goddess.base.compose

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 加载更多过滤：值需要是当前加载的最后一条内容的索引才能进行加载
 *
 * @property upstream Flow<Int?>
 */
class LoadMoreFilter(private val upstream: Flow<Int?>, private val entity: List<*>) : Flow<Int?> {

    override suspend fun collect(collector: FlowCollector<Int?>) {
        upstream.collect(LoadMoreFilterCollector(collector, entity))
    }
}
