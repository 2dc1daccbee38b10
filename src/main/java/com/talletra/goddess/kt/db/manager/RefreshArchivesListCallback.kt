/*
 * Sets up a request that fetches the archive list and rebuilds the local archive table from it. On
 * success every stored row is deleted, each fetched entry gets a firstLetter from
 * manager.getSortLetter, and the whole list is inserted. A null or empty result leaves the table
 * empty. Toasts are shown through LuckyToastHelper.
 */
package com.talletra.goddess.kt.db.manager

import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.mivizo.project.mvvm.core.network.retrofit.RetrofitCoroutineScope

class RefreshArchivesListCallback(private val manager: ArchivesListManager) : (RetrofitCoroutineScope.DslWithBaseResult<List<ArchivesInfo>>) -> Unit {

    override fun invoke(scope: RetrofitCoroutineScope.DslWithBaseResult<List<ArchivesInfo>>) {
        scope.request {
            return@request manager.archivesPackageInfoDao.getArchivesList()
        }
        scope.onToastShow { LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it) }
        scope.onSuccess { _, data: List<ArchivesInfo>? ->
            if (data != null && data.isNotEmpty()) {
                // Clearing first means that afterwards the table holds exactly the fetched list,
                // with no stale rows.
                manager.archivesService.deleteAll()
                data.forEach { archivesInfo: ArchivesInfo ->
                    when (archivesInfo.isself == 1) {
                        true -> {
                            val sortLetter = manager.computeSortLetter(archivesInfo.isself, archivesInfo.name, archivesInfo.is_read == 1)
                            archivesInfo.firstLetter = sortLetter
                            UserInstance.mineArchivesId = archivesInfo.id
                            UserInstance.archivesInfo = archivesInfo
                        }
                        false -> {
                            // recentListFor() is consulted for each entry; ids found there get
                            // getSortLetter's extra true argument.
                            when (manager.recentList.contains(archivesInfo.id)) {
                                true -> {
                                    val sortLetter = manager.computeSortLetter(archivesInfo.isself, archivesInfo.name, archivesInfo.is_read == 1, true)
                                    archivesInfo.firstLetter = sortLetter
                                }
                                false -> {
                                    val sortLetter = manager.computeSortLetter(archivesInfo.isself, archivesInfo.name, archivesInfo.is_read == 1)
                                    archivesInfo.firstLetter = sortLetter
                                }
                            }
                        }
                    }
                }

                // firstLetter is set on these same objects before insertion, so the stored rows
                // carry it.
                manager.archivesService.insertAll(data)

            } else {
                manager.archivesService.deleteAll()
            }
        }
    }
}
