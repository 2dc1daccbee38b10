/*
 * Runs the package-filtered archive lookup on Dispatchers.IO and returns its list.
 */
package com.talletra.goddess.kt.db.manager

import com.talletra.goddess.model_bean.db.ArchivesInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

suspend fun ArchivesListManager.getArchivesListFilterByPackage(
    filterText: String?,
    text: String?,
    cid: Long
):List<ArchivesInfo> = withContext(Dispatchers.IO) {
    // The labelled this passes the manager, because a plain this here is the CoroutineScope.
    val job = async { filterArchivesByPackageAsync(this@getArchivesListFilterByPackage, filterText, text, cid) }
    return@withContext job.await()
}
