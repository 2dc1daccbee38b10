/*
 * Exercises XznsDatabase's DAOs against an in-memory Room database that is opened fresh before
 * each test and closed after it. Archives, packages and the links between them are inserted,
 * searched, moved and deleted. The POI history manager is checked for keeping only its newest
 * fifty entries. The two migration tests write an old-version file database by hand from the
 * current schema minus the newer columns, then open it through XznsDatabase.getDatabase.
 */
package com.talletra.goddess.kt.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.test.core.app.ApplicationProvider
import com.talletra.goddess.kt.db.manager.MapLocationPoiManager
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.model_bean.db.ArchivesPackageInfo
import com.talletra.goddess.model_bean.db.ListWithCat
import com.talletra.goddess.model_bean.db.MapLocationPoiEntity
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Room database of the archives on Robolectric's real SQLite. */
@RunWith(RobolectricTestRunner::class)
class XznsDatabaseTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var db: XznsDatabase

    /**
     * Builds a full ArchivesInfo in which only the id, name, first letter and sun differ, and the
     * moon is always "2-3-4".
     */
    private fun archive(id: String, name: String, letter: String, sun: String = "1-1-1") = ArchivesInfo(
        id, name, 1, 1990, 5, 12, 8, 30, 8, "中国", "北京", "北京", "中国", "上海", "上海", "", 0,
        116, 23, 1, 39, 54, 1, null, null, 0, "u1", sun, "2-3-4", "", "", "", "", "", "", "", "", "", "",
        1, null, 0, false, letter
    )

    @Before
    fun open() {
        // Allowing main-thread queries lets DAO methods run straight from the test thread,
        // including inside runBlocking.
        db = Room.inMemoryDatabaseBuilder(context, XznsDatabase::class.java).allowMainThreadQueries().build()
    }

    @After
    fun close() = db.close()

    @Test
    fun archivesAreListedByLetterSearchedAndDeleted() = runBlocking {
        val dao = db.archivesInfoDao()
        dao.insertAll(listOf(archive("1", "张三", "Z"), archive("2", "李四", "L"), archive("3", "自己", "!")))
        // Archives are listed in first-letter order, and "!" sorts before "L" and "Z" by character
        // code.
        assertEquals(listOf("!", "L", "Z"), dao.observeAll().first().map { it.firstLetter })
        // The name search matches a substring, so "四" finds only 李四.
        assertEquals(listOf("2"), dao.searchByName("四").map { it.id })
        dao.updateFirstLetter("1", "#")
        assertEquals("#", dao.findById("1")!!.firstLetter)
        dao.deleteById("2")
        assertNull(dao.findById("2"))
        dao.deleteAll()
        assertTrue(dao.getAll().isEmpty())
    }

    @Test
    fun archivesMoveBetweenPackages() = runBlocking {
        val archives = db.archivesInfoDao()
        val packages = db.archivesDao()
        val links = db.listsWithCatDao()
        archives.insertAll(listOf(archive("1", "张三", "Z"), archive("2", "李四", "L")))
        packages.insertAll(listOf(ArchivesPackageInfo(5, "家人", null, 0, "u1", 1), ArchivesPackageInfo(7, "朋友", null, 0, "u1", 1)))
        // Package 7 is listed before package 5, the reverse of the order they were inserted.
        assertEquals(listOf(7L, 5L), packages.getAllPackages().map { it.id })
        links.insertLists(listOf(ListWithCat(5, "1"), ListWithCat(5, "2")))
        // Within package 5, archive 2 comes before archive 1, again the reverse of insertion.
        assertEquals(listOf("2", "1"), packages.getArchivesByCategory(5).map { it.id })
        assertEquals(listOf("1"), packages.searchArchivesByName(5, "张").map { it.id })
        // move archive 1 from package 5 to package 7
        packages.deleteLink(5, "1")
        // Deleting the old link and inserting the new one completes the move of archive 1.
        links.insert(ListWithCat(7, "1"))
        assertEquals(listOf("2"), links.getPackagesByCid(5))
        assertEquals(listOf(7L), links.getPackageByRid("1").map { it.id })
        // deleteLinksByRid removes every link of archive 1, leaving it in no package.
        packages.deleteLinksByRid("1")
        assertTrue(links.getPackageByRid("1").isEmpty())
        packages.deletePackageById(7)
        assertNull(packages.getPackageById(7))
        // replaceAll leaves exactly the given links, so only (5, "1") remains.
        links.replaceAll(listOf(ListWithCat(5, "1")))
        assertEquals(listOf(ListWithCat(5, "1")), links.getListsWithCat())
    }

    @Test
    fun planetSignHouseConditionSelectsArchives() = runBlocking {
        db.archivesInfoDao().insertAll(listOf(archive("1", "张三", "Z", sun = "5-3-1"), archive("2", "李四", "L", sun = "5-4-1")))
        // The sun patterns split the two archives: '5-3-%' matches archive 1's "5-3-1" but not
        // archive 2's "5-4-1". Both moons are "2-3-4" and pass '%-3-%', so only archive 1 is
        // selected.
        val sql = "select * from archives_info  left join listsWithCat  on archives_info.archivesId = listsWithCat.rid where sun like'5-3-%' and moon like'%-3-%'"
        assertEquals(listOf("1"), db.archivesDao().queryArchives(SimpleSQLiteQuery(sql)).map { it.id })
    }

    @Test
    fun poiHistoryKeepsTheNewestFifty() {
        val manager = MapLocationPoiManager(db.mapPoiDao())
        // Adds 51 entries, p0 to p50, with times 0 to 50, which is one more than the history
        // keeps.
        for (i in 0..50) manager.addSearchItem(MapLocationPoiEntity("p$i", "loc", 1.0, 2.0, i.toLong()))
        var all: List<MapLocationPoiEntity> = emptyList()
        // The callback sets the list before getMapPoiHistoryList returns, as the assertions right
        // after it rely on.
        manager.getMapPoiHistoryList(0) { all = it }
        assertEquals(50, all.size)
        // Newest first: p50 leads and the oldest, p0, is the one dropped.
        assertEquals("p50", all.first().name)
        assertTrue(all.none { it.name == "p0" })
    }

    @Test
    fun migrationTwoToThreeKeepsRowsAndAddsAvatarAdorn() {
        val name = "xzns_db"
        // another test class of this sandbox may already have opened the app's database
        XznsDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        context.deleteDatabase(name)
        // The CREATE statements are read from the current in-memory schema, leaving out Room's and
        // Android's own bookkeeping tables.
        val v3 = db.openHelper.readableDatabase.query("SELECT sql FROM sqlite_master WHERE type='table' AND name NOT IN ('room_master_table','android_metadata','sqlite_sequence')")
        val creates = ArrayList<String>()
        while (v3.moveToNext()) creates.add(v3.getString(0))
        v3.close()
        val old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(name).apply { parentFile!!.mkdirs() }, null)
        // Removing the avatar_adorn column from each CREATE gives the version-2 tables.
        creates.forEach { old.execSQL(it.replace(", `avatar_adorn` TEXT", "")) }
        old.execSQL("INSERT INTO archives_info (archivesId, archivesName, sex, year, month, day, hour, minute, timezone, comments, isself, long_deg, long_min, ew, lat_deg, lat_min, ns, is_summer, uid, sun, moon, merc, venu, mars, jupi, satu, non, lili, juno, asc, mc, is_read, orderIndex, isFirst, firstLetter) VALUES ('9', '王五', 1, 1990, 1, 1, 0, 0, 8, '', 0, 0, 0, 0, 0, 0, 0, 0, 'u', '', '', '', '', '', '', '', '', '', '', '', '', 1, 0, 0, 'W')")
        // Setting user_version to 2 makes Room run its migrations from 2 on the next open.
        old.version = 2
        old.close()
        AppContextHolder.init(context)
        val migrated = XznsDatabase.getDatabase()
        val row = runBlocking { migrated.archivesInfoDao().findById("9") }!!
        assertEquals("王五", row.name)
        // The row that existed before the migration gets null in the new avatar_adorn column.
        assertNull(row.avatar_adorn)
        migrated.close()
    }

    @Test
    fun migrationOneToThreeKeepsRowsAndAddsPackagesAndFirstLetter() {
        val name = "xzns_db"
        XznsDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        context.deleteDatabase(name)
        // This time the package and link tables are left out as well, since the version-1 schema
        // lacks them.
        val v3 = db.openHelper.readableDatabase.query("SELECT sql FROM sqlite_master WHERE type='table' AND name NOT IN ('room_master_table','android_metadata','sqlite_sequence','archivesPackage','listsWithCat')")
        val creates = ArrayList<String>()
        while (v3.moveToNext()) creates.add(v3.getString(0))
        v3.close()
        val old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(name).apply { parentFile!!.mkdirs() }, null)
        // Both avatar_adorn and firstLetter are stripped to give the version-1 archives table.
        creates.forEach { old.execSQL(it.replace(", `avatar_adorn` TEXT", "").replace(", `firstLetter` TEXT NOT NULL", "")) }
        old.execSQL("INSERT INTO archives_info (archivesId, archivesName, sex, year, month, day, hour, minute, timezone, comments, isself, long_deg, long_min, ew, lat_deg, lat_min, ns, is_summer, uid, sun, moon, merc, venu, mars, jupi, satu, non, lili, juno, asc, mc, is_read, orderIndex, isFirst) VALUES ('9', '王五', 1, 1990, 1, 1, 0, 0, 8, '', 0, 0, 0, 0, 0, 0, 0, 0, 'u', '', '', '', '', '', '', '', '', '', '', '', '', 1, 0, 0)")
        old.version = 1
        old.close()
        AppContextHolder.init(context)
        val migrated = XznsDatabase.getDatabase()
        val row = runBlocking { migrated.archivesInfoDao().findById("9") }!!
        // The migration keeps the name and gives the old row the first letter "~".
        assertEquals("王五" to "~", row.name to row.firstLetter)
        // The package table exists after the migration but holds no rows.
        assertTrue(runBlocking { migrated.archivesDao().getAllPackages() }.isEmpty())
        migrated.close()
    }
}
