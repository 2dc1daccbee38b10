/*
 * Starts filterArchivesByPackageQuery as a child coroutine of the given scope, with the manager
 * passed explicitly, and suspends until it returns the list.
 */
package com.talletra.goddess.kt.db.manager

import com.talletra.goddess.model_bean.db.ArchivesInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.filterArchivesByPackageAsync(
    manager: ArchivesListManager,
    filterText: String?,
    text: String?,
    cid: Long
):List<ArchivesInfo> {
    val job = async { manager.filterArchivesByPackageQuery(filterText, text, cid) }
    return job.await()
}
