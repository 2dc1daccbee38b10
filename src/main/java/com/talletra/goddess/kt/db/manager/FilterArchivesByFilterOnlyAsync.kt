/*
 * Runs the filter-only query in a child coroutine of the caller's scope and suspends until its
 * list arrives.
 */
package com.talletra.goddess.kt.db.manager

import com.talletra.goddess.model_bean.db.ArchivesInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.filterArchivesByFilterOnlyAsync(
    manager: ArchivesListManager,
    filterText: String?,
):List<ArchivesInfo> {
    val job = async { manager.filterArchivesByFilterOnlyQuery(filterText) }
    return job.await()
}
