/*
 * Keeps a search history of map points through the DAO; runBlocking makes each call wait until its
 * work and any callback have finished.
 */
package com.talletra.goddess.kt.db.manager

import com.talletra.goddess.model_bean.db.MapLocationPoiEntity
import app.archives.dao.MapPoiDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class MapLocationPoiManager(val mapPoiDao: MapPoiDao) {

    fun addSearchItem(entity: MapLocationPoiEntity) {
        runBlocking {
            // The IO dispatcher moves the DAO work off the calling thread, though the caller still
            // waits for it.
            launch(Dispatchers.IO) {
                // History holds at most 50 entries: drop the oldest one before inserting
                if (mapPoiDao.count() >= 50) {
                    val oldest = mapPoiDao.getOldest()
                    mapPoiDao.deleteByName(oldest.name)
                }
                mapPoiDao.insert(entity)
            }
        }
    }

    fun clearSearchHistory() {
        runBlocking {
            launch(Dispatchers.IO) {
                mapPoiDao.deleteAll()
            }
        }
    }

    fun deleteSearchHistoryItem(name: String) {
        runBlocking {
            // With no dispatcher given, this runs on the thread that called runBlocking.
            launch() {
                mapPoiDao.deleteByName(name)
            }
        }
    }

    fun getMapPoiHistoryList(limit: Int, result: (List<MapLocationPoiEntity>) -> Unit) {
        runBlocking {
            launch() {
                // A limit of zero or below, such as 0 or -1, returns every stored entry.
                if (limit <= 0) {
                    val poiList = mapPoiDao.getAll()
                    result(poiList)
                } else {
                    val history = mapPoiDao.getHistory(limit)
                    result(history)
                }
            }
        }
    }
}
