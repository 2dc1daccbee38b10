/*
 * Deletes the package keyed by cid and rid in a coroutine launched on the given scope, and returns
 * its Job.
 */
package com.talletra.goddess.kt.db.manager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

suspend fun ArchivesListManager.removePackageRequest(
    coroScope: CoroutineScope,
    cid: Long,
    rid: String
): Job {
    return coroScope.launch {
        archivesDao.deleteLink(
            cid,
            rid
        )
    }
}
