/*
 * Room DAO of the map_poi table: the map's place search history, newest first by updateTime.
 */
package app.archives.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talletra.goddess.model_bean.db.MapLocationPoiEntity

/**
 * The map's place history. Entries are replaced by key on insert, and the reads sort by
 * updateTime.
 */
@Dao
interface MapPoiDao {

    /**
     * The number of stored places.
     */
    @Query("SELECT COUNT(*) FROM map_poi")
    suspend fun count(): Int

    /**
     * The entry with the earliest updateTime; SQLite sorts NULL lowest, so rows without a time
     * come first.
     */
    @Query("SELECT * FROM map_poi ORDER BY updateTime ASC LIMIT 1")
    suspend fun getOldest(): MapLocationPoiEntity

    /**
     * Removes every entry with this name.
     */
    @Query("DELETE FROM map_poi WHERE name=:name")
    suspend fun deleteByName(name: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: MapLocationPoiEntity)

    @Query("DELETE FROM map_poi")
    suspend fun deleteAll()

    @Query("SELECT * FROM map_poi ORDER BY updateTime DESC")
    suspend fun getAll(): List<MapLocationPoiEntity>

    /**
     * The newest entries first, at most limit of them.
     */
    @Query("SELECT * FROM map_poi ORDER BY updateTime DESC LIMIT :limit")
    suspend fun getHistory(limit: Int): List<MapLocationPoiEntity>
}
