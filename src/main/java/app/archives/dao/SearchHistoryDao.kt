/*
 * Room DAO of the searchHistory table: the search page's past keywords.
 */
package app.archives.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talletra.goddess.model_bean.main.SearchHistoryInfo

@Dao
interface SearchHistoryDao {

    @Query("SELECT * FROM searchHistory")
    suspend fun loadAll(): List<SearchHistoryInfo>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(info: SearchHistoryInfo)

    @Query("DELETE FROM searchHistory")
    suspend fun deleteAll()
}
