/*
 * Saves an archive after setting its grouping letter; the user's own archive is also stored as the
 * current user's, while any other is first added to the recent list.
 */
package com.talletra.goddess.kt.db.manager

import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.model_bean.db.ArchivesInfo

/**
 * 创建 model[ArchivesInfo]时请记得 [firstLetter]的设置
 */
internal suspend fun ArchivesListManager.insertArchivesInfo(archivesInfo: ArchivesInfo) {
    if (archivesInfo.isself == 1) {//是自己的
        archivesInfo.firstLetter = computeSortLetter(1, archivesInfo.name, archivesInfo.is_read == 1)
        UserInstance.mineArchivesId = archivesInfo.id
        UserInstance.archivesInfo = archivesInfo
    } else {//不是自己的
        addToRecentList(archivesInfo.id)
        archivesInfo.firstLetter = computeSortLetter(archivesInfo.isself, archivesInfo.name, archivesInfo.is_read == 1, true)
    }
    // This is set only after getSortLetter runs, so the letter reflects the read state the caller
    // passed in.
    archivesInfo.is_read = 1
    archivesService.insert(archivesInfo)
}
