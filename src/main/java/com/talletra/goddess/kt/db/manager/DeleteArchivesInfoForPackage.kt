/*
 * Deletes an archive by id through archivesDao without touching the recent list.
 */
package com.talletra.goddess.kt.db.manager

internal suspend  fun ArchivesListManager.deleteArchivesInfoForPackage(id:String){
    archivesDao.deleteLinksByRid(id)
}
