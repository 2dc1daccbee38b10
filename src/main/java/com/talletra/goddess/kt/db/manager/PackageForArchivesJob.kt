/*
 * Reads the package entries for one rid from the list-with-category DAO.
 */
package com.talletra.goddess.kt.db.manager

import com.talletra.goddess.model_bean.db.ArchivesPackageInfo

internal suspend fun packageForArchivesJob(manager: ArchivesListManager, rid: String): List<ArchivesPackageInfo> = manager.listWithCatDao.getPackageByRid(rid)
