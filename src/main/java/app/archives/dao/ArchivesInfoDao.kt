/*
 * Room DAO of the archives_info table (birth-data records). ArchivesInfoDaoImpl holds the SQL
 * that Room would generate for these declarations.
 */
package app.archives.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.talletra.goddess.model_bean.db.ArchivesInfo
import kotlinx.coroutines.flow.Flow

@Dao
interface ArchivesInfoDao {

    /**
     * Blocking; a row whose key is already stored is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<ArchivesInfo>)

    /**
     * The name is used as the LIKE pattern as given, so the caller supplies any % wildcards. The
     * Flow emits again whenever archives_info changes.
     */
    @Query("SELECT * FROM archives_info WHERE `archivesName` LIKE :name ORDER BY firstLetter ASC")
    fun observeByName(name: String): Flow<List<ArchivesInfo>>

    @Query("SELECT * from archives_info where archivesName Like '%' || :name ||'%'")
    suspend fun searchByName(name: String): List<ArchivesInfo>

    /**
     * Null when no archive has this id.
     */
    @Query("SELECT * FROM archives_info WHERE  `archivesId`=:archivesId LIMIT 1")
    suspend fun findById(archivesId: String): ArchivesInfo?

    @Query("DELETE FROM archives_info")
    fun deleteAll()

    @Query("DELETE FROM archives_info WHERE `archivesId`=:archivesId")
    suspend fun deleteById(archivesId: String)

    /**
     * Unlike getAll, keeps emitting the whole sorted table after each change.
     */
    @Query("SELECT * FROM archives_info ORDER BY firstLetter ASC")
    fun observeAll(): Flow<List<ArchivesInfo>>

    /**
     * Changes only the sort key that the ORDER BY firstLetter queries use.
     */
    @Query("UPDATE archives_info SET `firstLetter`=:firstLetter WHERE `archivesId`=:archivesId")
    suspend fun updateFirstLetter(archivesId: String, firstLetter: String)

    @Query("SELECT * FROM archives_info ORDER BY firstLetter ASC")
    suspend fun getAll(): List<ArchivesInfo>

    /**
     * Rows are matched by primary key, so an archive not yet stored is not added.
     */
    @Update
    suspend fun updateAll(vararg infos: ArchivesInfo)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(archivesInfo: ArchivesInfo)
}
