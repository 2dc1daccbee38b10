/*
 * Builds the same archive-list refresh as RefreshArchivesListCallback: it fetches through
 * archivesPackageInfoDao, shows toasts with LuckyToastHelper, then on success replaces the stored
 * archives with the fetched ones. Its lambda parameters are left to type inference instead of
 * being written out; the steps and branches are otherwise identical.
 */
package com.talletra.goddess.kt.db.manager

import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.mivizo.project.mvvm.core.network.retrofit.RetrofitCoroutineScope

class RefreshArchivesListCallback2(private val manager: ArchivesListManager) : (RetrofitCoroutineScope.DslWithBaseResult<List<ArchivesInfo>>) -> Unit {

    override fun invoke(scope: RetrofitCoroutineScope.DslWithBaseResult<List<ArchivesInfo>>) {
        scope.request {
            return@request manager.archivesPackageInfoDao.getArchivesList()
        }
        scope.onToastShow { LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it) }
        // data may be null; both null and an empty list fall to the else branch, which only
        // deletes.
        scope.onSuccess { _, data ->
            if (data != null && data.isNotEmpty()) {
                manager.archivesService.deleteAll()
                data.forEach { archivesInfo ->
                    when (archivesInfo.isself == 1) {
                        true -> {
                            val sortLetter = manager.computeSortLetter(archivesInfo.isself, archivesInfo.name, archivesInfo.is_read == 1)
                            archivesInfo.firstLetter = sortLetter
                            // The own archive's id and object are saved to UserInstance as the
                            // loop reaches them, before any row is inserted.
                            UserInstance.mineArchivesId = archivesInfo.id
                            UserInstance.archivesInfo = archivesInfo
                        }
                        false -> {
                            when (manager.recentList.contains(archivesInfo.id)) {
                                true -> {
                                    // Recent entries pass true as getSortLetter's fourth argument;
                                    // the others use its three-argument form.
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
                // Runs only after every entry has been given its letter.
                manager.archivesService.insertAll(data)
            } else {
                manager.archivesService.deleteAll()
            }
        }
    }
}
