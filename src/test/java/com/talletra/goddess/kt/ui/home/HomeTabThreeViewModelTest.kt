/*
 * Checks HomeTabThreeViewModel's delete and relation loading against a ReplyServer. deleteWith
 * builds the whole setup for one reply folder. It points HttpClientManager at a new server, seeds
 * archive 7 into an in-memory Room database, registers ArchivesListManager in Koin, calls
 * deleteArchives, and runs the main looper until the job completes. With the archives replies the
 * DELETE succeeds and the row leaves Room. With an empty folder there is no reply, the deleted id
 * stays null and the row remains. tearDown stops Koin, closes Room and stops the server, so every
 * test must set server and db.
 */
package com.talletra.goddess.kt.ui.home

import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import appserver.ReplyServer
import com.mivizo.project.mvvm.core.network.HttpClientManager
import com.talletra.goddess.kt.db.XznsDatabase
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.libbase.utils.BaseUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import service.ArchivesPackageService
import kotlinx.coroutines.runBlocking
import java.io.File

/** The archives tab deletes an archive on the server first, and only then in Room. */
@RunWith(RobolectricTestRunner::class)
class HomeTabThreeViewModelTest {
    @get:Rule
    val empty = TemporaryFolder()
    private lateinit var server: ReplyServer
    private lateinit var db: XznsDatabase

    /**
     * Only the id varies. The other fields are fixed values in ArchivesInfo's constructor order.
     */
    private fun archive(id: String) = ArchivesInfo(
        id, "张三", 1, 1990, 5, 12, 8, 30, 8, null, null, null, null, null, null, "", 0,
        0, 0, 0, 0, 0, 0, null, null, 0, "u", "", "", "", "", "", "", "", "", "", "", "", "",
        1, null, 0, false, "Z"
    )

    private fun deleteWith(replies: File): HomeTabThreeViewModel {
        AppContextHolder.init(ApplicationProvider.getApplicationContext())
        BaseUtils.init(ApplicationProvider.getApplicationContext())
        server = ReplyServer.start(replies)
        HttpClientManager.setConfig(HttpClientManager.Config(debug = false, baseUrl = server.baseUrl()))
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), XznsDatabase::class.java)
            .allowMainThreadQueries().build()
        db.archivesInfoDao().insertAll(listOf(archive("7")))
        val service = HttpClientManager.create(ArchivesPackageService::class.java)
        // Registers ArchivesListManager on this database and service before the model is built.
        startKoin { modules(module { single { ArchivesListManager(service, db.archivesInfoDao(), db.archivesDao(), db.listsWithCatDao()) } }) }
        val vm = HomeTabThreeViewModel(service, db.archivesInfoDao())
        // deleteArchives returns its Job, so the loop can wait on completion instead of on a
        // value.
        val job = vm.deleteArchives("7")
        var tries = 0
        // Gives up after 3000 rounds and lets the assertions report the failure.
        while (!job.isCompleted && tries++ < 3000) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // A last idle so that values posted to the main looper, such as deletedArchivesId, have
        // landed.
        shadowOf(Looper.getMainLooper()).idle()
        return vm
    }

    @After
    fun tearDown() {
        stopKoin()
        db.close()
        server.stop()
    }

    @Test
    fun deletedOnTheServerThenInRoom() {
        val vm = deleteWith(File(javaClass.getResource("/replies/archives")!!.toURI()))
        // The DELETE must be the only request, which means nothing else was fetched before it.
        assertEquals(listOf("DELETE /api/v25/recode?id=7"), server.requests)
        assertEquals("7", vm.deletedArchivesId.value)
        // getAll is called inside runBlocking, and the seeded row is gone.
        assertEquals(0, runBlocking { db.archivesInfoDao().getAll() }.size)
    }

    @Test
    fun aRefusedDeleteKeepsTheLocalArchive() {
        // With no reply for the DELETE, the model must leave both its LiveData and Room untouched.
        val vm = deleteWith(empty.root)
        assertNull(vm.deletedArchivesId.value)
        assertEquals(listOf("7"), runBlocking { db.archivesInfoDao().getAll() }.map { it.id })
    }

    /** The relation page asks for the relation with the other archive and holds its score. */
    @Test
    fun relationDetailIsLoaded() {
        AppContextHolder.init(ApplicationProvider.getApplicationContext())
        BaseUtils.init(ApplicationProvider.getApplicationContext())
        server = ReplyServer.start(File(javaClass.getResource("/replies/archives")!!.toURI()))
        HttpClientManager.setConfig(HttpClientManager.Config(debug = false, baseUrl = server.baseUrl()))
        // No allowMainThreadQueries here, because the test itself makes no DAO call.
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), XznsDatabase::class.java).build()
        val vm = HomeTabThreeViewModel(HttpClientManager.create(ArchivesPackageService::class.java), db.archivesInfoDao())
        vm.getRelationDetail("7")
        var tries = 0
        // getRelationDetail returns nothing to wait on, so the loop polls relationDetail until it
        // is set.
        while (vm.relationDetail.value == null && tries++ < 3000) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The score is a string, "88", read from score_data.
        assertEquals("88", vm.relationDetail.value!!.score_data.score)
        assertEquals(listOf("GET /api/v25/recode/relation_detail?rid=7"), server.requests)
    }
}
