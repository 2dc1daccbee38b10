/*
 * Tests ArchivesListViewModel without network calls; the Retrofit service only fills the
 * constructor. buildLetterIndex takes a list already sorted by letter. It builds a position for
 * each group and marks the first row of each group with isFirst. updateSearch queries Room off the
 * main thread, so the search test polls the main looper until results are posted.
 */
package com.talletra.goddess.kt.ui.archives

import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.talletra.goddess.kt.db.XznsDatabase
import com.talletra.goddess.model_bean.db.ArchivesInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import service.ArchivesPackageService

/** The archive picker's search and its letter index. */
@RunWith(RobolectricTestRunner::class)
class ArchivesListViewModelTest {

    /**
     * The letter is stored as given, so each test controls the group of every row.
     */
    private fun archive(id: String, name: String, letter: String, self: Int = 0) = ArchivesInfo(
        id, name, 1, 1990, 5, 12, 8, 30, 8, null, null, null, null, null, null, "", self,
        0, 0, 0, 0, 0, 0, null, null, 0, "u", "", "", "", "", "", "", "", "", "", "", "", "",
        1, null, 0, false, letter
    )

    private val service = Retrofit.Builder().baseUrl("http://127.0.0.1/").build()
        .create(ArchivesPackageService::class.java)

    @Test
    fun letterIndexGroupsRecentInvitedLettersAndOthers() {
        // This test only builds the index, and it never reads the database.
        val vm = ArchivesListViewModel(service, Room.inMemoryDatabaseBuilder(
            ApplicationProvider.getApplicationContext(), XznsDatabase::class.java).build().archivesInfoDao())
        val list = listOf(
            archive("0", "自己", "!", self = 1), archive("1", "甲", "#"), archive("2", "乙", "#"),
            archive("3", "丙", "*"), archive("4", "Amy", "A"), archive("5", "Ann", "A"),
            archive("6", "Bob", "B"), archive("7", "😀", "~")
        )
        // In the index, the "#" rows show as 最近 at position 1 and the "*" rows as 邀请 at 3. A
        // starts at 4, B at 6, and the "~" row shows as "*" at 7. The self row "!" at 0 gets no
        // entry and no isFirst flag.
        vm.buildLetterIndex(list)
        assertEquals(listOf("最近" to 1, "邀请" to 3, "A" to 4, "B" to 6, "*" to 7),
            vm.letterPositions.map { it.letter to it.position })
        assertEquals(listOf("1", "3", "4", "6", "7"), list.filter { it.isFirst }.map { it.id })
    }

    @Test
    fun searchFindsArchivesByPartOfTheName() {
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), XznsDatabase::class.java)
            .allowMainThreadQueries().build()
        db.archivesInfoDao().insertAll(listOf(archive("1", "张三", "Z"), archive("2", "李四", "L"), archive("3", "张四", "Z")))
        val vm = ArchivesListViewModel(service, db.archivesInfoDao())
        // "四" matches anywhere in the name: 李四 and 张四, but not 张三.
        vm.updateSearch("四")
        var tries = 0
        // Up to 3000 tries of 10 ms, idling the main looper so that the posted results arrive.
        while (vm.searchResults.value == null && tries++ < 3000) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(listOf("2", "3"), vm.searchResults.value!!.map { it.id })
        db.close()
    }
}
