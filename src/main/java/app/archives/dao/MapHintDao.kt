/*
 * Room DAO of the map_hint table: the ACG map's hint lines of one archive, joined by commas.
 */
package app.archives.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talletra.goddess.model_bean.db.MapLineHintEntity

@Dao
interface MapHintDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: MapLineHintEntity)

    @Query("SELECT hintLines FROM map_hint WHERE archivesId=:archivesId LIMIT 1")
    suspend fun getHintsByArchivesId(archivesId: String): String?
}
