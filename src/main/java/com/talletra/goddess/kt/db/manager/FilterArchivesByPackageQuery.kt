/*
 * Picks one of four queries for category cid, depending on which of filterText and text are
 * non-empty.
 */
package com.talletra.goddess.kt.db.manager

import androidx.sqlite.db.SimpleSQLiteQuery
import com.talletra.goddess.model_bean.db.ArchivesInfo

suspend fun ArchivesListManager.filterArchivesByPackageQuery(
    filterText: String?,
    text: String?,
    cid: Long
):List<ArchivesInfo>{
    // Search text alone uses the DAO's name search without the join.
    if (filterText.isNullOrEmpty() && !text.isNullOrEmpty()){
        return archivesDao.searchArchivesByName(cid, text)
    }

    // 进行过滤
    var querySql = "select * from archives_info  left join listsWithCat  on archives_info.archivesId = listsWithCat.rid  where listsWithCat.cid=${cid}"
    if (!filterText.isNullOrEmpty() && text.isNullOrEmpty()) {

        // Filter only: filterText is appended as a raw condition after the cid match.
        querySql += " and $filterText"
    } else if (!filterText.isNullOrEmpty() && !text.isNullOrEmpty()) {
        // the search text is bound as an argument instead of being pasted into the SQL
        querySql += "  and archivesName Like ? and $filterText"
        // For text "ab" the bound pattern is %ab%, matching names containing ab.
        return archivesDao.queryArchives(SimpleSQLiteQuery(querySql, arrayOf<Any?>("%${text}%")))
    } else if (filterText.isNullOrEmpty() && text.isNullOrEmpty()) {
        return archivesDao.getArchivesByCategory(cid)
    }
    // Only the filter-only case reaches here, because every other branch returns early.
    return archivesDao.queryArchives(SimpleSQLiteQuery(querySql))
}
