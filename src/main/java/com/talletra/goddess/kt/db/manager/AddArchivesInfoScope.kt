/*
 * Starts the insert in the given scope and returns its Job, so callers can wait for it or cancel
 * it.
 */
package com.talletra.goddess.kt.db.manager

import com.talletra.goddess.model_bean.db.ArchivesInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun ArchivesListManager.addArchivesInfo(scope: CoroutineScope, archivesInfo: ArchivesInfo): Job{
   return scope.launch { insertArchivesInfo(archivesInfo) }
}
