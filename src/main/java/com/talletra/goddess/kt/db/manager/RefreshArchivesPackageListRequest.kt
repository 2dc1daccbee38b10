/*
 * Loads the archive package list through retrofitWithBaseResult, shows any messages as toasts, and
 * saves a non-null result with archivesDao.savePackages.
 */
package com.talletra.goddess.kt.db.manager

import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.talletra.goddess.model_bean.db.ArchivesPackageInfo
import com.mivizo.project.mvvm.core.network.retrofit.retrofitWithBaseResult
import kotlinx.coroutines.CoroutineScope

suspend fun ArchivesListManager.refreshArchivesPackageListRequest(
    coroResult: CoroutineScope
) {
    coroResult.retrofitWithBaseResult<List<ArchivesPackageInfo>> {
        request {
            archivesPackageInfoDao.getArchivesPackageList()
        }

        // Each message the wrapper passes in is shown as a toast using the application context.
        onToastShow {
            LuckyToastHelper.showLuckyToast(
                UserInstance.applicationContext,
                it
            )
        }

        // A null result is skipped and nothing is saved; any list, even an empty one, goes to
        // savePackages.
        onSuccess { _, dataInstance ->
            dataInstance?.let { packageList ->
                archivesDao.insertAll(packageList)
            }
        }
    }
}
