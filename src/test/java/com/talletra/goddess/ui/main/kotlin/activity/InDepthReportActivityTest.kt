/*
 * Opens the in-depth report through its route against a ReplyServer serving the resource folder
 * replies/indepth. Koin holds an ArchivesListManager over an in-memory Room database. open waits
 * until the report fragment is attached and its view model's reportFlow holds a value, so each
 * test starts from a loaded report. The compose rule reads Compose nodes inside the activity's
 * views. One test replaces Coil's image loader with one that answers every request with a fixed
 * bitmap, and tearDown resets Coil along with Koin, the database and the server.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import android.app.Application
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.core.widget.NestedScrollView
import app.mine.presenter.views
import coil.Coil
import coil.ImageLoader
import coil.decode.DataSource
import coil.intercept.Interceptor
import coil.request.SuccessResult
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
import org.junit.Rule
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
import java.io.File

/** The in-depth report (route in_depth_report): the first page asks for the archive's report and shows its sections, with no banner when the server sends none; its lower cards scroll into view and open their routes. */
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

    /**
     * The empty rule launches no activity. Robolectric builds the activity, and the rule only
     * queries its Compose nodes.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        stopKoin(); db.close(); server.stop(); Coil.reset()
    }

    /**
     * Polls for up to 10 s, then returns silently so that the caller's assert reports the failure.
     */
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
            // The fragment is looked up again on each pass because it may not be attached yet.
            fragment = activity.supportFragmentManager.fragments.filterIsInstance<InDepthReportFragment>().firstOrNull()
            // The provider is scoped to the fragment, so this is the model that requested the
            // report.
            fragment?.let { ViewModelProvider(it)[InDepthReportViewModel::class.java].reportFlow.value } != null
        }
        return activity to fragment!!
    }

    @Test
    fun theReportOfTheGivenArchiveIsLoaded() {
        val (activity, fragment) = open()
        // The reply gives the pager two pages.
        assertEquals(2, activity.findViewById<ViewPager2>(R.id.viewPage2).adapter!!.itemCount)
        val report = ViewModelProvider(fragment)[InDepthReportViewModel::class.java].reportFlow.value!!
        assertEquals("星图指引", report.lists.single().title)
        assertTrue(server.requests.contains("GET /api/v54/report/lists?rid=5"))
        // The reply has no banner, so the banner view is GONE.
        assertEquals(View.GONE, fragment.requireView().findViewById<View>(R.id.banner).visibility)
    }

    @Test
    fun thePayDialogWithoutAnAdUnlocksTheCurrentArchiveAndReloadsItsReport() {
        val (activity, fragment) = open()
        val model = ViewModelProvider(fragment)[InDepthReportViewModel::class.java]
        // Sets the default archive as current, so the unlock and the reload both use its id.
        model.archivesFlow.value = DefaultArchivesHolder.defaultArchives
        val rid = DefaultArchivesHolder.defaultArchives.id
        HoroscopeImageClick(activity, model).invoke("")
        waitFor { server.requests.contains("GET /api/v54/report/lists?rid=$rid") }
        val asked = server.requests.filter { "rid=$rid" in it }
        // Only two requests carry this rid: the unlock first, then the report reload.
        assertEquals(listOf("GET /api/v54/horoscope_lucky/ysxj_unlock?rid=$rid", "GET /api/v54/report/lists?rid=$rid"), asked)
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theLowerCardsScrollIntoViewAndTheLastCardsUnlockOpensItsRoute() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // each card's picture loads as a 300x450 image
        val picture = BitmapDrawable(app.resources, Bitmap.createBitmap(300, 450, Bitmap.Config.ARGB_8888))
        // Every image request gets the same bitmap, served as if from memory without touching the
        // network, so the cards take the height the picture gives them.
        Coil.setImageLoader(ImageLoader.Builder(app).components { add(Interceptor { SuccessResult(picture, it.request, DataSource.MEMORY) }) }.build())
        val (activity, fragment) = open()
        // Returns the bounds of the last 立即解锁 node only once all eight exist, otherwise null.
        // Waiting on it therefore also waits for every card.
        fun last() = compose.onAllNodesWithText("立即解锁").fetchSemanticsNodes().let { if (it.size == 8) it.last().boundsInWindow else null }
        waitFor { (last()?.height ?: 0f) > 0f }
        val root = activity.window.decorView
        assertTrue("${last()}", last()!!.bottom > root.height) // below the phone's screen until the report scrolls
        // The report must contain exactly one NestedScrollView.
        val scroll = views(fragment.requireView()).filterIsInstance<NestedScrollView>().single()
        // Scrolls by the card's bottom minus half the root height, so the bottom lands mid-screen.
        // For example, a bottom at 3000 on a root 2340 tall scrolls by 1830 and leaves it at 1170.
        scroll.scrollBy(0, (last()!!.bottom - root.height / 2).toInt())
        waitFor { last()!!.bottom < root.height }
        val card = last()!!
        // The card must now lie inside the window with a real size before it is touched.
        assertTrue("$card", card.top > 0 && card.width > 0 && card.height > 0)
        val time = SystemClock.uptimeMillis()
        // A down and an up at the card's centre, dispatched through the decor view like a finger
        // tap. Both use the same timestamp.
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            root.dispatchTouchEvent(MotionEvent.obtain(time, time, action, card.center.x, card.center.y, 0).also { shadowOf(Looper.getMainLooper()).idle() })
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        // The opened route carries the last card's rid, 18, from the replies.
        assertEquals("18", shadowOf(activity).nextStartedActivity.getStringExtra("rid"))
    }
}
