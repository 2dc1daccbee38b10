/*
 * Room DAO of the archive packages (archivesPackage) and of their links to archives
 * (listsWithCat). ArchivesDaoImpl holds the SQL that Room would generate for these declarations.
 */
package app.archives.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.model_bean.db.ArchivesPackageInfo

/**
 * Accesses the packages (archivesPackage) and the listsWithCat rows that place archives in them.
 * The suspend members are run by Room off the calling thread, while the others block the caller.
 */
@Dao
interface ArchivesDao {

    /**
     * A package whose id is already stored is replaced by the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(archivesPackages: List<ArchivesPackageInfo>)

    @Query("SELECT * FROM archivesPackage WHERE `id` = :id ")
    suspend fun getPackageById(id: Long): ArchivesPackageInfo?

    @Query("DELETE FROM archivesPackage WHERE `id`=:id")
    fun deletePackageById(id: Long)

    /**
     * Takes an archive out of every package, but its archives_info row stays.
     */
    @Query("delete from listsWithCat where rid=:rid")
    suspend fun deleteLinksByRid(rid: String)

    @Query("delete from listsWithCat where cid=:cid and rid=:rid")
    suspend fun deleteLink(cid: Long, rid: String)

    /**
     * The WHERE on listsWithCat.cid drops unmatched rows, so only archives linked to package cid
     * come back, ordered by firstLetter.
     */
    @Query("select * from archives_info  left join listsWithCat  on archives_info.archivesId = listsWithCat.rid  where listsWithCat.cid=:cid order by firstLetter asc")
    suspend fun getArchivesByCategory(cid: Long): List<ArchivesInfo>

    @Query("SELECT * FROM archivesPackage ORDER BY id DESC")
    suspend fun getAllPackages(): List<ArchivesPackageInfo>

    /**
     * Substring match within one package: "ann" finds "Joanna", and SQLite's LIKE ignores ASCII
     * case.
     */
    @Query("select * from archives_info  left join listsWithCat  on archives_info.archivesId = listsWithCat.rid  where listsWithCat.cid=:cid and archivesName Like '%' || :name ||'%' ")
    suspend fun searchArchivesByName(cid: Long, name: String): List<ArchivesInfo>

    /**
     * The caller writes the whole SQL, and its result columns must map onto ArchivesInfo.
     */
    @RawQuery
    suspend fun queryArchives(query: SupportSQLiteQuery): List<ArchivesInfo>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(archivesPackage: ArchivesPackageInfo)
}
