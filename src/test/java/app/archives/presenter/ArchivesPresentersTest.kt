/*
 * Robolectric tests that drive PackagePresenter and WechatRecordPresenter against the reply
 * server. Replies.view gives each presenter a view that fills two collections the assertions read.
 * calls holds the view method names in call order, and args holds each method's argument list
 * under its name. Each test waits for the presenter's asynchronous work to reach the view. It then
 * checks three things: the view calls, the request lines the server recorded, and, for a package,
 * the rows left in Room.
 */
package app.archives.presenter

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.archives.contract.PackageView
import app.archives.contract.WechatArchivesView
import app.mine.presenter.Replies
import appserver.ReplyServer
import com.talletra.goddess.beans.composite.WechatArchivesRecodeEntity
import com.talletra.goddess.kt.db.XznsDatabase
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import service.ArchivesPackageService

/** Creating a package and friends' WeChat-invited records: the presenters against the reply server. */
@RunWith(RobolectricTestRunner::class)
class ArchivesPresentersTest {
    private lateinit var server: ReplyServer
    /**
     * A fresh in-memory Room database for each test instance; allowMainThreadQueries lets the test
     * thread read it directly, and tearDown closes it.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), XznsDatabase::class.java)
        .allowMainThreadQueries().build()
    private val calls = mutableListOf<String>()
    private val args = mutableMapOf<String, List<Any?>>()

    @Before
    fun setUp() { server = Replies.start() }

    /**
     * Stops Koin, the database and the server so that the next test starts from empty state.
     */
    @After
    fun tearDown() {
        stopKoin()
        db.close()
        server.stop()
    }

    /** A created package is posted, kept in Room and handed to the screen. */
    @Test
    fun createdPackageIsStoredInRoom() {
        val service = Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(ArchivesPackageService::class.java)
        val manager = ArchivesListManager(service, db.archivesInfoDao(), db.archivesDao(), db.listsWithCatDao())
        // Registers the manager as a Koin single, the form in which the test hands it to the
        // presenter.
        startKoin { modules(module { single { manager } }) }
        PackagePresenter(Replies.view(PackageView::class.java, calls, args)).requestPackage("同事", "bg1")
        // Blocks until the presenter has reported to the view; asserting before that would see an
        // empty calls list.
        Replies.waitFor { calls.isNotEmpty() }
        assertEquals(listOf("onPackageCreated"), calls)
        assertEquals(listOf("POST /recode/cat/add"), server.requests)
        // The stored row is expected to have id 12 and the name passed to requestPackage.
        assertEquals(listOf(12L to "同事"), manager.getAllPackage().map { it.id to it.name })
    }

    /** The first page of records says more follow, and a deleted record is reported by its id. */
    @Test
    fun recordsArePagedAndDeleted() {
        val presenter = WechatRecordPresenter(Replies.view(WechatArchivesView::class.java, calls, args))
        presenter.loadRecords(true)
        Replies.waitFor { calls.isNotEmpty() }
        @Suppress("UNCHECKED_CAST")
        val list = args["showRecords"]!![1] as List<WechatArchivesRecodeEntity>
        assertEquals(listOf("w1", "w2"), list.map { it.id })
        // showRecords got three arguments, true, the list and true; the list is checked by its ids
        // first, then as a whole.
        assertEquals(listOf(true, list, true), args["showRecords"])
        presenter.deleteRecord("w1")
        // Waits for a second view call, onDeleteSuccess, after the showRecords call already
        // recorded.
        Replies.waitFor { calls.size >= 2 }
        assertEquals(listOf("w1"), args["onDeleteSuccess"])
        assertEquals(listOf("GET /api/v7/wechat_recode?page=1", "DELETE /api/v7/wechat_recode?id=w1"), server.requests)
    }
}
