/*
 * Applies a RectificationUseResultInfoEntity to the stored archive that shares its rid. It copies
 * the date, time, is_summer and the sun-through-mc values onto that archive and writes it back
 * with updateAll. If that rid is the user's own archive id, it also refreshes the archive cached
 * in UserInstance.
 */
package com.talletra.goddess.kt.db.manager

import com.talletra.goddess.beans.rectification.RectificationUseResultInfoEntity
import com.talletra.goddess.kt.base.UserInstance

class RectificationUseUpdate(private val manager: ArchivesListManager, private val response: RectificationUseResultInfoEntity) {
    suspend fun update() {
        // Stops silently when no stored archive matches the rid, so nothing is written or cached.
        val originArchivesInfo = manager.archivesService.findById(response.rid) ?: return
        originArchivesInfo.year = response.year
        originArchivesInfo.month = response.month.toInt()
        originArchivesInfo.day = response.day.toInt()
        originArchivesInfo.hour = response.hour.toInt()
        originArchivesInfo.minute = response.minute.toInt()
        originArchivesInfo.is_summer = response.is_summer
        originArchivesInfo.sun = response.sun
        originArchivesInfo.moon = response.moon
        originArchivesInfo.merc = response.merc
        originArchivesInfo.venu = response.venu
        originArchivesInfo.mars = response.mars
        originArchivesInfo.jupi = response.jupi
        originArchivesInfo.satu = response.satu
        originArchivesInfo.non = response.non
        originArchivesInfo.lili = response.lili
        originArchivesInfo.juno = response.juno
        originArchivesInfo.asc = response.asc
        originArchivesInfo.mc = response.mc
        manager.archivesService.updateAll(originArchivesInfo)

        // This check runs after updateAll, so the cached own archive equals the record that was
        // just saved.
        if (response.rid == UserInstance.mineArchivesId) {
            UserInstance.archivesInfo = originArchivesInfo
        }
    }
}
