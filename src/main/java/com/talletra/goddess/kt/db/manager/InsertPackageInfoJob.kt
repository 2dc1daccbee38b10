/*
 * Inserts one package info row through archivesDao and suspends until the DAO call returns.
 */
package com.talletra.goddess.kt.db.manager

import com.talletra.goddess.model_bean.db.ArchivesPackageInfo

internal suspend fun insertPackageInfoJob(manager: ArchivesListManager, packageInfo: ArchivesPackageInfo) {
    manager.archivesDao.insert(packageInfo)
}
