/*
 * Runs the add-archive form's view model end to end. Replies come from a local ReplyServer serving
 * the files under /replies/archives, and storage is an in-memory Room database. Koin provides the
 * service and the list manager, so it must be started before the view model is built and stopped
 * after each test. Parsing pasted text fills the name, type, birth time and both places.
 * Submitting then posts the archive and stores the returned id in Room.
 */
package com.talletra.goddess.kt.ui.archives

import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import appserver.ReplyServer
import com.mivizo.project.mvvm.core.network.HttpClientManager
import com.talletra.goddess.kt.db.XznsDatabase
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import service.ArchivesPackageService
import java.io.File

/**
 * Pasted text parsed by the server fills the form, the places get their coordinates from the
 * bundled location tree, and submitting adds the archive on the server and in Room.
 */
@RunWith(RobolectricTestRunner::class)
class AddArchivesViewModelTest {
    private lateinit var server: ReplyServer
    private lateinit var db: XznsDatabase

    @Before
    fun setUp() {
        AppContextHolder.init(ApplicationProvider.getApplicationContext())
        // The server reads its canned replies from the test resources folder, and the client is
        // pointed at its URL before any service is created.
        server = ReplyServer.start(File(javaClass.getResource("/replies/archives")!!.toURI()))
        HttpClientManager.setConfig(HttpClientManager.Config(debug = false, baseUrl = server.baseUrl()))
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), XznsDatabase::class.java)
            .allowMainThreadQueries().build()
        // Koin can be started only once at a time, so tearDown's stopKoin is what lets the next
        // test start it again.
        startKoin {
            modules(module {
                single { HttpClientManager.create(ArchivesPackageService::class.java) }
                // The manager gets the Retrofit service from the single above through get(), and
                // the DAOs from this test's database.
                single { ArchivesListManager(get(), db.archivesInfoDao(), db.archivesDao(), db.listsWithCatDao()) }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        db.close()
        server.stop()
    }

    /**
     * Polls up to 3000 times at 10 ms, about 30 seconds. Each try idles the main looper so that
     * posted LiveData updates run. A timeout returns quietly, and the assertion after it fails.
     */
    private fun waitFor(done: () -> Boolean) {
        var tries = 0
        while (!done() && tries++ < 3000) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun parsedTextFillsTheFormAndSubmitStoresTheArchive() {
        val vm = AddArchivesViewModel(org.koin.java.KoinJavaComponent.get(ArchivesPackageService::class.java))
        // A null id puts the view model in add mode, as opposed to editing an existing archive.
        vm.setArchivesId(null)
        vm.parseTextRecode("张三 女 1990年5月12日8:30 深圳出生 现居上海") {}
        // The live location is the last field this parse fills, so waiting for it covers the
        // others.
        waitFor { vm.liveLocation.value != null }

        val birth = vm.birthLocation.value!!
        // Shenzhen's coordinates come from the bundled location tree: east 114°3', north 22°32'.
        // The 1 values are the east and north flags.
        assertEquals(listOf(1, 114, 3, 1, 22, 32), listOf(birth.ew, birth.long_deg, birth.long_min, birth.ns, birth.lat_deg, birth.lat_min))
        assertEquals("上海", vm.liveLocation.value!!.birth_city)
        // The parse sets type to 2.
        assertEquals(2, vm.type.value)
        assertEquals("1990-05-12 08:30", vm.birthTime.value!!.toString("yyyy-MM-dd HH:mm"))

        var savedId: String? = null
        // The callback gets the id from the server's reply, and the wait below ends once it is
        // set.
        vm.submitArchivesInfo(null) { savedId = it }
        waitFor { savedId != null }
        assertEquals("501", savedId)
        // Exactly two requests are made, in order: the parse, then the add.
        assertEquals(listOf("POST /api/v25/recode/parse_text", "POST /api/v25/recode"), server.requests)
        assertEquals("张三", runBlocking { db.archivesInfoDao().findById("501") }!!.name)
    }
}
