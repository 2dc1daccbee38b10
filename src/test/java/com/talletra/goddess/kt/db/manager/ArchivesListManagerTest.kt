/*
 * Checks two rules of ArchivesListManager against a fresh in-memory Room database: how
 * computeSortLetter picks a list's sort letter, and how addToRecentList keeps the recent list.
 * Each test builds its own database and manager in setUp, and the database is closed after it. The
 * recent-list test shows that the list lives both in the manager and in the app preferences. It
 * also shows that adding an archive rewrites firstLetter rows in Room.
 */
package com.talletra.goddess.kt.db.manager

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.db.XznsDatabase
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import service.ArchivesPackageService

/** The list's sort letters and the recent list of three kept in Room and the preferences. */
@RunWith(RobolectricTestRunner::class)
class ArchivesListManagerTest {
    private lateinit var db: XznsDatabase
    private lateinit var manager: ArchivesListManager

    /**
     * Builds an archive row whose stored firstLetter is "~". A letter read back later shows that
     * the manager rewrote it.
     */
    private fun archive(id: String, name: String) = ArchivesInfo(
        id, name, 1, 1990, 5, 12, 8, 30, 8, null, null, null, null, null, null, "", 0,
        0, 0, 0, 0, 0, 0, null, null, 0, "u", "", "", "", "", "", "", "", "", "", "", "", "",
        1, null, 0, false, "~"
    )

    @Before
    fun setUp() {
        // The context holder is set before anything in the manager or the preferences asks for a
        // context.
        AppContextHolder.init(ApplicationProvider.getApplicationContext())
        // allowMainThreadQueries is needed because the tests call the DAO's insertAll on the test
        // thread.
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), XznsDatabase::class.java)
            .allowMainThreadQueries().build()
        // Retrofit's builder requires a base URL. These tests assert only on Room and the
        // preferences, never on a request.
        val service = Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(ArchivesPackageService::class.java)
        manager = ArchivesListManager(service, db.archivesInfoDao(), db.archivesDao(), db.listsWithCatDao())
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun sortLetterPutsSelfUnreadRecentAndOddNamesBeforeThePinyinLetter() {
        // A first argument of 1 gives "!" whatever the other flags are. With 0, the third and
        // fourth flags choose between "*" (false, true) and "#" (true, true).
        assertEquals("!", manager.computeSortLetter(1, "张三", false, true))
        assertEquals("*", manager.computeSortLetter(0, "张三", false, true))
        assertEquals("#", manager.computeSortLetter(0, "张三", true, true))
        // When the fourth flag is left out, a name starting with an emoji or a digit falls to "~".
        // 张三 gets its pinyin initial "Z", and "amy" is upper-cased to "A".
        assertEquals("~", manager.computeSortLetter(0, "😀好", true))
        assertEquals("~", manager.computeSortLetter(0, "9号", true))
        assertEquals("Z", manager.computeSortLetter(0, "张三", true))
        assertEquals("A", manager.computeSortLetter(0, "amy", true))
    }

    @Test
    fun recentListKeepsTheLastThreeAndLettersTheDroppedOneAgain() {
        val dao = db.archivesInfoDao()
        dao.insertAll(listOf(archive("1", "张三"), archive("2", "李四"), archive("3", "王五"), archive("4", "赵六")))
        // Adds four ids in order, so the list overflows by one.
        listOf("1", "2", "3", "4").forEach { manager.addToRecentList(it) }

        // Only the last three ids stay, in the order they were added. Id 1 is dropped from the
        // front.
        assertEquals(listOf("2", "3", "4"), manager.recentList)
        // The dropped archive's letter goes from the factory's "~" back to its name letter, "Z"
        // for 张三. The newest, id 4, is lettered "#".
        assertEquals("Z", runBlocking { dao.findById("1") }!!.firstLetter)
        assertEquals("#", runBlocking { dao.findById("4") }!!.firstLetter)
        // The preferences hold the same three ids under "recent_archives_list", as a set, so their
        // order is not kept there.
        assertEquals(setOf("2", "3", "4"), UserInstance.preferences.getStringSet("recent_archives_list", null))
    }
}
