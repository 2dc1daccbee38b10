/*
 * Checks FilterArchivesPresenter in two ways: its local filter over archives held in an in-memory
 * Room database, and its unlock-count request to the reply server. Setup starts the server, builds
 * an ArchivesListManager over the database's DAOs and registers it in Koin. Teardown undoes these
 * steps in reverse. The presenter's view is a recording proxy. Each test therefore asserts on the
 * method names in calls and on the last arguments kept in args.
 */
package app.archives.presenter

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.archives.contract.ArchivesView
import app.mine.presenter.Replies
import appserver.ReplyServer
import com.talletra.goddess.R
import com.talletra.goddess.beans.archives.ArchivesFilterResultEntity
import com.talletra.goddess.model_bean.home.RecodeOrdersNum
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.db.XznsDatabase
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.model_bean.db.ArchivesInfo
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

/** The package page's presenter: the planet/sign/house filter against Room and the unlock count of a locked archive. */
@RunWith(RobolectricTestRunner::class)
class FilterArchivesPresenterTest {
    private lateinit var server: ReplyServer
    /**
     * Main-thread queries are allowed because the tests insert and read through the DAOs directly
     * on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), XznsDatabase::class.java)
        .allowMainThreadQueries().build()
    private val calls = mutableListOf<String>()
    private val args = mutableMapOf<String, List<Any?>>()

    /**
     * Builds an archive in which only the id and the sun position differ. The sun is written as
     * sign-house-degree, such as "5-3-12", which is what the filter matches against.
     */
    private fun archive(id: String, sun: String) = ArchivesInfo(
        id, "人$id", 1, 1990, 5, 12, 8, 30, 8, null, null, null, null, null, null, "", 0,
        0, 0, 0, 0, 0, 0, null, null, 0, "u", "", "", "", "", "", "", "", "", "", "", "", "",
        1, null, 0, false, "R"
    ).apply { this.sun = sun }

    @Before
    fun setUp() {
        server = Replies.start()
        val service = Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(ArchivesPackageService::class.java)
        val manager = ArchivesListManager(service, db.archivesInfoDao(), db.archivesDao(), db.listsWithCatDao())
        // Code that resolves ArchivesListManager through Koin gets this instance, which is bound
        // to the in-memory database.
        startKoin { modules(module { single { manager } }) }
    }

    @After
    fun tearDown() {
        // Koin is stopped first so the next test's startKoin does not find a context already
        // started.
        stopKoin()
        db.close()
        server.stop()
    }

    /** Sun in the fifth sign and third house matches '5-3-%' only. */
    @Test
    fun filterKeepsTheArchivesOfThePickedSignAndHouse() {
        // Of the three suns, "5-3-12" fits sign 5 and house 3. "5-7-3" has house 7 and "2-3-1" has
        // sign 2, so only archive 1 should survive.
        db.archivesInfoDao().insertAll(listOf(archive("1", "5-3-12"), archive("2", "5-7-3"), archive("3", "2-3-1")))
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val presenter = FilterArchivesPresenter(app, Replies.view(ArchivesView::class.java, calls, args), UserInstance.ALL_PACKAGE_CID)
        val pick = ArchivesFilterResultEntity().apply {
            // Index 4 of the signs array is the fifth sign, matching the leading 5 in the sun
            // strings.
            planet = "sun"; sign = app.resources.getStringArray(R.array.signs)[4]; house = "3"
        }
        presenter.filterArchives("", listOf(pick))
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("1"), (args["showArchives"]!![0] as List<ArchivesInfo>).map { it.id })
    }

    /** Tapping a locked archive asks the server how many unlocks it has. */
    @Test
    fun unlockCountIsLoaded() {
        // The cid of 3L is used here because this test exercises only the network path, not the
        // filter.
        val presenter = FilterArchivesPresenter(ApplicationProvider.getApplicationContext(), Replies.view(ArchivesView::class.java, calls, args), 3L)
        presenter.loadOrdersCount("7", 0)
        Replies.waitFor { calls.isNotEmpty() }
        assertEquals(2, (args["onOrdersNumLoaded"]!![0] as RecodeOrdersNum).unlock_num)
        // The request's rid and order_type come straight from the loadOrdersCount arguments.
        assertEquals(listOf("GET /api/v25/recode_orders_num?rid=7&order_type=0"), server.requests)
    }
}
