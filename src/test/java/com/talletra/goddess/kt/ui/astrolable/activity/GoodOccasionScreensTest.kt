/*
 * Drives four horoscope screens under Robolectric against a ReplyServer that answers from the
 * goodtime reply folder on the test classpath. The init block points the app's helpers and
 * RetrofitClientManager at that server, and tearDown stops it after each test. Each test opens its
 * screen either directly or through routed, which turns a local link into the Intent RouteUtils
 * would start. It then uses waitFor to run main-looper work until loaded data reaches the views,
 * and checks the views and the request strings the server recorded. The finder and BaZi tests also
 * start Koin with an in-memory Room database behind ArchivesListManager, and must stop Koin and
 * close that database themselves.
 */
package com.talletra.goddess.kt.ui.astrolable.activity

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import appserver.ReplyServer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.mikephil.charting.charts.PieChart
import com.talletra.goddess.R
import com.talletra.goddess.beans.Tag
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.db.XznsDatabase
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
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
import org.robolectric.annotation.Config
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import service.ArchivesPackageService
import java.io.File

/** The good-occasion finder, its unlock records, the 72-pattern decision and the BaZi details, on the horoscope service's replies. */
@RunWith(RobolectricTestRunner::class)
class GoodOccasionScreensTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server. The folder
     * comes from the test resources, and the !! makes construction throw if that folder is absent.
     */
    private val server = ReplyServer.start(File(javaClass.getResource("/replies/goodtime")!!.toURI()))

    /**
     * Runs before any activity is built. The helpers and UserInstance get the Application, and
     * RetrofitClientManager.init sends the screens' requests to this server's baseUrl, which is
     * what fills server.requests.
     */
    init {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppContextHolder.init(app); MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        UserInstance.applicationContext = app
        RetrofitClientManager.init(false, server.baseUrl())
    }

    @After
    fun tearDown() = server.stop()

    /** The screen a server link opens. */
    private fun routed(link: String): Intent {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // RouteUtils.jump must report that it handled the link. The Intent is then taken from
        // Robolectric's record of started activities rather than run, so each test builds the
        // activity itself with the extras from the link, such as archives_id=7.
        assertTrue(RouteUtils.jump(app, RouteUtils.TARGET_LOCAL, link))
        return shadowOf(app).nextStartedActivity
    }

    /**
     * Polls for up to ten seconds of wall time. It returns quietly on timeout and leaves the next
     * assertion to fail.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // idle runs whatever has been posted to the main looper, and without it those posts
            // would stay queued. The sleep gives background threads time to deliver their results.
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
    }

    /**
     * The qualifiers fix a 360dp by 780dp xxhdpi screen, so the page is laid out at a set phone
     * size.
     */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theDecisionShowsEachSectionsCardsAndTheChangedArchivesBar() {
        val activity = Robolectric.buildActivity(Decision72Activity::class.java, routed("pattern72_decision?archives_id=7")).setup().visible().get()
        val body = activity.findViewById<LinearLayout>(R.id.id_7f0a0e6f)
        // The decision body gets its children only once the reply has been applied, so a child
        // count above zero means loading finished.
        waitFor { body.childCount > 0 }
        // The archives_id=7 from the link is sent as rid=7.
        assertTrue(server.requests.contains("GET /api/v38/horoscope_pattern72_decision_info?rid=7"))
        // Only the first section is checked: its battle_container must hold exactly two child
        // views.
        assertEquals(2, body.getChildAt(0).findViewById<LinearLayout>(R.id.battle_container).childCount)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.bottomTopLayout).visibility)
        // The bottom bar must be visible and carry this action text.
        assertEquals("重新解锁", activity.findViewById<TextView>(R.id.actionText).text.toString())
        val back = activity.findViewById<android.widget.ImageView>(R.id.iconBack)
        app.mine.presenter.assertSeen(back)
        assertTrue(back.drawable != null) // a picture, not the button's bare box
        // A tap on back must finish the activity, which is checked through isFinishing.
        app.mine.presenter.tap(back)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theRecordsListTheirPageAndARecordOpensItsDetail() {
        // Built with no Intent, so the records screen starts with no extras and asks for page 1.
        val activity = Robolectric.buildActivity(GoodOccasionRecordActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // At least two rows are needed because the test clicks the one at position 1.
        waitFor { (list.adapter?.itemCount ?: 0) >= 2 }
        assertTrue(server.requests.contains("GET /api/v37/horoscope_good_time_record_list?page=1"))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tvWarning).visibility)
        // RecyclerView creates no view holders until it has been measured and laid out. Without
        // this, findViewHolderForAdapterPosition(1) returns null and the !! throws.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The click starts the detail screen. Its Intent is taken from the shadow and reused to
        // build that screen, which then asks for id=32.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(GoodOccasionRecordDetailActivity::class.java.name, next.component!!.className)
        val detail = Robolectric.buildActivity(GoodOccasionRecordDetailActivity::class.java, next).setup().get()
        val title = detail.findViewById<TextView>(R.id.tvToolbarTitle)
        // The toolbar title changes only after the detail reply arrives, so it serves as the load
        // signal.
        waitFor { title.text.toString() == "搬家" }
        assertTrue(server.requests.contains("GET /api/v37/horoscope_good_time_detail?id=32"))
    }

    @Test
    fun theFinderCalculatesTheFirstTagOfTheFirstTabListsTheUnlockedDaysAndAnotherTabShowsItsTags() {
        // allowMainThreadQueries lets DAO calls made on the main thread during the test get past
        // Room's main-thread check.
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), XznsDatabase::class.java)
            .allowMainThreadQueries().build()
        // Started before the activity is built and stopped at the end, because a second startKoin
        // in the same process while one is running throws.
        startKoin {
            modules(module {
                single { ArchivesListManager(RetrofitClientManager.getService(ArchivesPackageService::class.java), db.archivesInfoDao(), db.archivesDao(), db.listsWithCatDao()) }
            })
        }
        val controller = Robolectric.buildActivity(GoodOccasionActivity::class.java, routed("good_occasion?archives_id=7")).setup()
        val activity = controller.get()
        val tags = activity.findViewById<RecyclerView>(R.id.rvTabLabel)
        // Two tags in the first tab show that the tab data has loaded. The date range is only
        // checked after that.
        waitFor { (tags.adapter?.itemCount ?: 0) == 2 }
        assertEquals("2024 05.01 - 2024 05.30", activity.findViewById<TextView>(R.id.tvDateRange).text.toString())
        // Submitting calculates with the first tag of the first tab, which is sent as id=55.
        activity.findViewById<View>(R.id.tvSubmit).performClick()
        val days = activity.findViewById<LinearLayout>(R.id.llDays)
        // Two day rows show that the calculation reply was applied.
        waitFor { days.childCount == 2 }
        assertTrue(server.requests.contains("GET /api/v37/horoscope_good_time_sim_info?id=55"))
        // clUnLock shown and llUnLock gone is the state in which the days are listed.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.clUnLock).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.llUnLock).visibility)
        val tabs = activity.findViewById<RecyclerView>(R.id.rvTab)
        // Laid out for the same reason as the records list, so that position 1 has a view holder.
        tabs.measure(0, 0); tabs.layout(0, 0, 1000, 200)
        tabs.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Switching to tab 1 replaces the tag adapter's data, so it holds exactly one Tag, named
        // 开业.
        assertEquals(listOf("开业"), (tags.adapter as BaseQuickAdapter<*, *>).data.map { (it as Tag).name })
        controller.destroy()
        stopKoin(); db.close()
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theBaziTabShowsTheArchivesFiveElementsAndTenGods() {
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), XznsDatabase::class.java)
            .allowMainThreadQueries().build()
        startKoin {
            modules(module {
                single { ArchivesListManager(RetrofitClientManager.getService(ArchivesPackageService::class.java), db.archivesInfoDao(), db.archivesDao(), db.listsWithCatDao()) }
            })
        }
        // The link carries position=1 for the tab, and archives_id=9 is sent as rid=9 in the v54
        // analysis request.
        val activity = Robolectric.buildActivity(AstroAndBaziDetailsActivity::class.java, routed("astro_bazi_details?archives_id=9&position=1")).setup().get()
        val elements = activity.findViewById<LinearLayout>(R.id.llWuxing)
        // Two element rows show that the analysis reply was applied.
        waitFor { elements.childCount == 2 }
        assertTrue(server.requests.contains("GET /api/v54/horoscope_analysis_info?rid=9"))
        assertEquals("正官", activity.findViewById<TextView>(R.id.tvShishenName).text.toString())
        // The ten-gods button must be hidden while its name is shown.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.shishenBtn).visibility)
        // the five-elements pie holds the elements and takes room on the page
        val pie = activity.findViewById<PieChart>(R.id.chart)
        // The pie's first data set has two entries, the same count as the element rows awaited
        // above.
        assertEquals(2, pie.data.getDataSetByIndex(0).entryCount)
        // The message prints the laid-out size when the check fails. Zero width or height would
        // mean the chart exists but takes no room on the fixed-size screen.
        assertTrue("${pie.width}x${pie.height}", pie.isShown && pie.width > 0 && pie.height > 0)
        stopKoin(); db.close()
    }
}
