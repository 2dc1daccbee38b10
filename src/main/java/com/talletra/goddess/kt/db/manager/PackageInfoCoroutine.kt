/*
 * Loads one package's info by cid from archivesDao in a child coroutine of the given scope, then
 * suspends until the result is ready.
 */
package com.talletra.goddess.kt.db.manager

import com.talletra.goddess.model_bean.db.ArchivesPackageInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun packageInfoCoroutine(scope: CoroutineScope, manager: ArchivesListManager, cid: Long): ArchivesPackageInfo? {
    return scope.async {
        manager.archivesDao.getPackageById(cid)
    }.await()
}
