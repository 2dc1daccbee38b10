/*
 * Starts a move into a package as a new coroutine in scope and returns its Job without waiting, so
 * callers can join or cancel it.
 */
package com.talletra.goddess.kt.db.manager

import com.talletra.goddess.model_bean.db.ListWithCat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal suspend fun moveToPackageCoroutine(
    scope: CoroutineScope, manager: ArchivesListManager, list: List<ListWithCat>?, rid: String
): Job {
    return scope.launch {
        // A missing or empty list falls back to moving by rid
        if (!list.isNullOrEmpty()) {
            // Only the given rows are inserted, and rid is unused on this branch.
            manager.listWithCatDao.insertLists(list)
        } else {
            manager.listWithCatDao.moveAllToPackage(rid)
        }
    }
}
