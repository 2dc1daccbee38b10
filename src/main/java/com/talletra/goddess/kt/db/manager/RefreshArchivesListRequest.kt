/*
 * Refreshes the archives list by passing the block from refreshArchivesListBlock to
 * retrofitWithBaseResult in the caller's scope.
 */
package com.talletra.goddess.kt.db.manager

import com.mivizo.project.mvvm.core.network.retrofit.retrofitWithBaseResult
import kotlinx.coroutines.CoroutineScope

suspend fun ArchivesListManager.refreshArchivesListRequest(
    scope: CoroutineScope
) {
    scope.retrofitWithBaseResult(
        RefreshArchivesListCallback(this)
    )
}
