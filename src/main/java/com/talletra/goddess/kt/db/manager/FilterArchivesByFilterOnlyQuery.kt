/*
 * Joins archives_info with listsWithCat on archivesId and runs it through archivesDao.
 */
package com.talletra.goddess.kt.db.manager

import androidx.sqlite.db.SimpleSQLiteQuery
import com.talletra.goddess.model_bean.db.ArchivesInfo

suspend fun ArchivesListManager.filterArchivesByFilterOnlyQuery(
    filterText: String?,
):List<ArchivesInfo>{
     // filterText must be a complete SQL condition, because it forms the entire where clause.
     val querySql = "select * from archives_info  left join listsWithCat " +
            " on archives_info.archivesId = " +
            "listsWithCat.rid where $filterText"
    return archivesDao.queryArchives(SimpleSQLiteQuery(querySql))
}
