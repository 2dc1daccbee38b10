/*
 * Recomputes an archive's sort letter, marks it read, and saves it through archivesService in a
 * coroutine launched on the given scope.
 */
package com.talletra.goddess.kt.db.manager

import com.talletra.goddess.model_bean.db.ArchivesInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

suspend fun ArchivesListManager.updateArchivesInfoRequest(
    coroutineScope: CoroutineScope,
    archivesInfo: ArchivesInfo
): Job {
    return coroutineScope.launch {

        archivesInfo.apply {
            firstLetter = computeSortLetter(
                isself,
                name,
                is_read == 1
            )
        }

        // This is set after computeSortLetter runs, so the letter reflects the previous read
        // state.
        archivesInfo.is_read = 1
        archivesService.updateAll(archivesInfo)
    }
}
