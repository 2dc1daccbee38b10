/*
 * Publishes an archives record to the fortune view model's archivesInfo flow, so callers must be
 * in a coroutine.
 */
package com.talletra.goddess.ui.home.fortune.fragment

import com.talletra.goddess.model_bean.db.ArchivesInfo

 internal suspend fun LifeFragment.saveArchivesInfo(archivesInfo: ArchivesInfo) {
    fortuneViewModel.archivesInfo.emit(archivesInfo)
}
