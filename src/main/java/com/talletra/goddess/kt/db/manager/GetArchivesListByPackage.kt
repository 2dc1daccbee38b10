/*
 * Returns the archives that belong to package cid, read directly from archivesDao.
 */
package com.talletra.goddess.kt.db.manager

import com.talletra.goddess.model_bean.db.ArchivesInfo

internal suspend fun ArchivesListManager.getArchivesListByPackage(cid:Long): List<ArchivesInfo>{
    return archivesDao.getArchivesByCategory(cid)
}
