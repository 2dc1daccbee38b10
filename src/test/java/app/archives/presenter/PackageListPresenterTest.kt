/*
 * Checks assigning packages to archive 9. Archive 9 is already linked to package 3 and is then
 * assigned packages 3 and 7. The presenter should post once to the server, report success, and end
 * with both links in Room. The wait loop polls until the success callback has fired and the
 * database holds two packages, idling the main looper in between so posted work can run.
 */
package app.archives.presenter

import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.archives.contract.PackageChoicePresenter
import app.archives.contract.PackageChoiceView
import appserver.ReplyServer
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.kt.db.XznsDatabase
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.model_bean.db.ArchivesPackageInfo
import com.talletra.goddess.model_bean.db.ListWithCat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import service.ArchivesPackageService
import win.regin.utils.MmKvUtils
import com.talletra.goddess.libbase.utils.BaseUtils
import java.io.File

/** Ticking packages for an archive sends them to the server, then links only the new ones in Room. */
@RunWith(RobolectricTestRunner::class)
class PackageListPresenterTest {
    /**
     * The server is started when the test class is constructed and serves the /replies/archives
     * folder. It is stopped in tearDown.
     */
    private val server = ReplyServer.start(File(javaClass.getResource("/replies/archives")!!.toURI()))
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), XznsDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun tearDown() {
        stopKoin()
        db.close()
        server.stop()
    }

    @Test
    fun assignedPackagesAreSentJoinedAndLinkedOnce() {
        // The app singletons are initialised here because the presenter's code relies on them
        // under Robolectric.
        UserInstance.applicationContext = ApplicationProvider.getApplicationContext()
        AppContextHolder.init(ApplicationProvider.getApplicationContext())
        BaseUtils.init(ApplicationProvider.getApplicationContext())
        MmKvUtils.init(ApplicationProvider.getApplicationContext<android.app.Application>())
        // Points the app at this server's port and rebuilds ApiService, which otherwise keeps the
        // base URL of its first use.
        System.setProperty("goddess.baseUrl", server.baseUrl())
        app.mine.presenter.Replies.rebuildApiService()
        val service = Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(ArchivesPackageService::class.java)
        val manager = ArchivesListManager(service, db.archivesInfoDao(), db.archivesDao(), db.listsWithCatDao())
        startKoin { modules(module { single { manager } }) }
        // Creates packages 3 and 7 in Room so the links have something to refer to.
        listOf(3L, 7L).forEach { manager.insertPackageInfo(ArchivesPackageInfo(it, "组$it", null, 0, "u", 0)) }
        // Links archive 9 to package 3 beforehand, so only package 7 is new when both are
        // assigned.
        manager.moveToPackage("9", listOf(ListWithCat(3L, "9")))

        val moved = mutableListOf<String>()
        val presenter = PackageListPresenter(object : PackageChoiceView {
            override fun setPresenter(presenter: PackageChoicePresenter?) {}
            override fun showPackages(infos: List<ArchivesPackageInfo>?) {}
            override fun setSelectedPackageIds(selectedPackageIds: List<Long>?) {}
            override fun onMoveSuccess(packageName: String) { moved += packageName }
        })
        presenter.assignPackages("9", listOf(3L, 7L))
        var tries = 0
        // The loop polls up to 3000 times at 10 ms each, about 30 seconds. It stops once the
        // success callback has fired and both links exist.
        while ((moved.isEmpty() || manager.getPackageForArchives("9").size < 2) && tries++ < 3000) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals(listOf("POST /recode/index/cat"), server.requests)
        // The package name reported on success is the ticked ids joined with "-", not the
        // packages' names.
        assertEquals(listOf("3-7"), moved)
        // The ids are sorted because the order in which Room returns the links is not asserted.
        assertEquals(listOf(3L, 7L), manager.getPackageForArchives("9").map { it.id }.sorted())
    }
}
