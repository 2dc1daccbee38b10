/*
 * Recomputes the grouping letter of the first recent archive as a non-recent entry and writes it
 * back.
 */
package com.talletra.goddess.kt.db.manager

 internal suspend fun ArchivesListManager.moveFirstRecentToArchives() {
    // 取最近列表中的第一个档案，按非最近重新计算分组字母后更新
    val firstArchivesId = recentList[0]
    if (firstArchivesId!=null) {
        val info = archivesService.findById(firstArchivesId)
        if (info != null) {
            info.firstLetter = computeSortLetter(info.isself, info.name, info.is_read == 1, false)
            archivesService.updateAll(info)
        }
    }
}
