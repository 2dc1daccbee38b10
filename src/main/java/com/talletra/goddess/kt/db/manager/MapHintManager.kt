/*
 * Saves an archive's map hints as one comma-joined string and splits that string back into a list
 * when read; both calls block the caller.
 */
package com.talletra.goddess.kt.db.manager

import com.talletra.goddess.model_bean.db.MapLineHintEntity
import app.archives.dao.MapHintDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class MapHintManager(val mapHintDao: MapHintDao) {

    fun addMapHint(archivesId: String, hintList: List<String>) {
        runBlocking {
            launch {
                mapHintDao.insert(MapLineHintEntity(archivesId, hintList.joinToString(",")))
            }
        }
    }

    fun getMapHint(archivesId: String, result: (List<String>?) -> Unit) {
        runBlocking {
            launch(Dispatchers.IO) {
                val mapLineData = mapHintDao.getHintsByArchivesId(archivesId)
                // The callback runs on an IO thread before getMapHint returns; a missing row
                // passes null, and "a,b" passes ["a","b"].
                result(mapLineData?.split(","))
            }
        }
    }
}
