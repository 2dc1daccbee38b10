/*
 * Room DAO of the listsWithCat table, which links archives (rid) to packages (cid).
 * ListsWithCatDaoImpl holds the SQL that Room would generate for these declarations.
 */
package app.archives.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.talletra.goddess.model_bean.db.ArchivesPackageInfo
import com.talletra.goddess.model_bean.db.ListWithCat

@Dao
interface ListsWithCatDao {

    @Query("SELECT * FROM listsWithCat")
    suspend fun getListsWithCat(): List<ListWithCat>

    /** Replaces every link with the server's list in one transaction. */
    @Transaction
    fun replaceAll(list: List<ListWithCat>) {
        clearAll()
        insertListsSync(list)
    }

    @Query("DELETE FROM listsWithCat")
    fun clearAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertListsSync(list: List<ListWithCat>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(cat: ListWithCat)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLists(list: List<ListWithCat>)

    /** The archive ids linked to package cid. */
    @Query("SELECT rid FROM listsWithCat WHERE cid=:cid")
    suspend fun getPackagesByCid(cid: Long): List<String>

    @Query("DELETE FROM listsWithCat WHERE cid=:cid")
    suspend fun clearListsInPackage(cid: Long)

    /** Links archive rid to every stored package. */
    @Query("INSERT OR REPLACE INTO listsWithCat (cid, rid) SELECT id, :rid FROM archivesPackage")
    suspend fun moveAllToPackage(rid: String)

    /** The packages that archive rid belongs to. */
    @Query("SELECT archivesPackage.* FROM archivesPackage INNER JOIN listsWithCat ON archivesPackage.id = listsWithCat.cid WHERE listsWithCat.rid=:rid")
    suspend fun getPackageByRid(rid: String): List<ArchivesPackageInfo>
}
