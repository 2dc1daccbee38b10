/*
 * Runs the list-with-category fetch in the given scope, with ListsWithCatBlock setting up the
 * request and using the same manager.
 */
package com.talletra.goddess.kt.db.manager

import com.mivizo.project.mvvm.core.network.retrofit.retrofitWithBaseResult
import kotlinx.coroutines.CoroutineScope

internal suspend fun listsWithCatCoroutine(scope: CoroutineScope, manager: ArchivesListManager) {
    scope.retrofitWithBaseResult(ListsWithCatBlock(manager))
}
