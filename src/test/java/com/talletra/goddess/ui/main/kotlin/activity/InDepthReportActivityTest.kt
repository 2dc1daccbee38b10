package com.talletra.goddess.ui.main.kotlin.activity

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.di.RetrofitClientManager
import appserver.ReplyServer
import com.talletra.goddess.R
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.kt.db.XznsDatabase
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.ui.main.kotlin.fragment.HoroscopeImageClick
import com.talletra.goddess.ui.main.kotlin.fragment.InDepthReportFragment
import com.talletra.goddess.ui.mine.composite.activity.DefaultArchivesHolder
import com.talletra.goddess.ui.main.kotlin.vm.InDepthReportViewModel
import androidx.lifecycle.ViewModelProvider
import com.talletra.goddess.util.RouteUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File

/** The in-depth report (route in_depth_report): the first page asks for the archive's report and shows its sections, with no banner when the server sends none. */
@RunWith(RobolectricTestRunner::class)
class InDepthReportActivityTest {
    private val server = ReplyServer.start(File(javaClass.getResource("/replies/indepth")!!.toURI()))
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), XznsDatabase::class.java)
        .allowMainThreadQueries().build()

    init {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppContextHolder.init(app); MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        RetrofitClientManager.init(false, server.baseUrl())
        startKoin {
            modules(module {
                single { ArchivesListManager(RetrofitClientManager.getService(service.ArchivesPackageService::class.java), db.archivesInfoDao(), db.archivesDao(), db.listsWithCatDao()) }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin(); db.close(); server.stop()
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
    }

    private fun open(): Pair<InDepthReportActivity, InDepthReportFragment> {
        val app = ApplicationProvider.getApplicationContext<Application>()
        RouteUtils.jump(app, "local", "in_depth_report?rid=5")
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(InDepthReportActivity::class.java, intent).setup().get()
        var fragment: InDepthReportFragment? = null
        waitFor {
            fragment = activity.supportFragmentManager.fragments.filterIsInstance<InDepthReportFragment>().firstOrNull()
            fragment?.let { ViewModelProvider(it)[InDepthReportViewModel::class.java].reportFlow.value } != null
        }
        return activity to fragment!!
    }

    @Test
    fun theReportOfTheGivenArchiveIsLoaded() {
        val (activity, fragment) = open()
        assertEquals(2, activity.findViewById<ViewPager2>(R.id.viewPage2).adapter!!.itemCount)
        val report = ViewModelProvider(fragment)[InDepthReportViewModel::class.java].reportFlow.value!!
        assertEquals("星图指引", report.lists.single().title)
        assertTrue(server.requests.contains("GET /api/v54/report/lists?rid=5"))
        assertEquals(View.GONE, fragment.requireView().findViewById<View>(R.id.banner).visibility)
    }

    @Test
    fun thePayDialogWithoutAnAdUnlocksTheCurrentArchiveAndReloadsItsReport() {
        val (activity, fragment) = open()
        val model = ViewModelProvider(fragment)[InDepthReportViewModel::class.java]
        model.archivesFlow.value = DefaultArchivesHolder.defaultArchives
        val rid = DefaultArchivesHolder.defaultArchives.id
        HoroscopeImageClick(activity, model).invoke("")
        waitFor { server.requests.contains("GET /api/v54/report/lists?rid=$rid") }
        val asked = server.requests.filter { "rid=$rid" in it }
        assertEquals(listOf("GET /api/v54/horoscope_lucky/ysxj_unlock?rid=$rid", "GET /api/v54/report/lists?rid=$rid"), asked)
    }
}
