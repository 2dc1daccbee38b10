/*
 * Writes "#" as the stored first letter of the given archive id.
 */
package com.talletra.goddess.kt.db.manager

internal suspend fun ArchivesListManager.saveRecentArchive(archivesId:String){
 archivesService.updateFirstLetter(archivesId,"#")
}
