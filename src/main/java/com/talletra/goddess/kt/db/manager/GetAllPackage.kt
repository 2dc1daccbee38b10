/*
 * Returns every archive package directly from archivesDao, with no filtering here.
 */
package com.talletra.goddess.kt.db.manager

import com.talletra.goddess.model_bean.db.ArchivesPackageInfo

internal suspend  fun ArchivesListManager.getAllPackage(): List<ArchivesPackageInfo>{
    return archivesDao.getAllPackages()
}
