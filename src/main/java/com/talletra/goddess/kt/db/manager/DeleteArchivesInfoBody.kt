/*
 * Deletes the archive, removes its id from the recent list, then saves the list.
 */
package com.talletra.goddess.kt.db.manager

internal suspend  fun ArchivesListManager.deleteArchivesInfoBody(archivesId:String){
    archivesService.deleteById(archivesId)
    recentList.remove(archivesId)
    saveRecentList()
}
