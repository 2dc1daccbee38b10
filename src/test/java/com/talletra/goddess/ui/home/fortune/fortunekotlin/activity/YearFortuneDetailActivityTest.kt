/*
 * Opens the year report by calling RouteUtils.jump from a bare host activity, then builds the
 * report from the intent that jump started. The app runs with MyApp as its application and gets
 * one reply server's URL through the goddess.baseUrl system property. That server serves the
 * bundled yearreport resources and is shared by every test in the class. Koin is stopped after
 * each test. After all tests the property is cleared and the API service rebuilt.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import app.mine.presenter.Replies
import app.mine.presenter.assertSeen
import app.mine.presenter.tap
import appserver.ReplyServer
import com.talletra.goddess.MyApp
import com.talletra.goddess.R
import com.talletra.goddess.ui.main.fragment.apiCallbacksOnMainThread
import com.talletra.goddess.util.RouteUtils
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The year report opened by its route shows the summary, the radar and the score columns; a column shows its curve. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class)
class YearFortuneDetailActivityTest {
    companion object {
        private lateinit var server: ReplyServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Started in @BeforeClass, so both tests use one server; the property is set before
            // any activity is built.
            server = ReplyServer.start(File(YearFortuneDetailActivityTest::class.java.getResource("/replies/yearreport")!!.toURI()))
            System.setProperty("goddess.baseUrl", server.baseUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            System.clearProperty("goddess.baseUrl")
            // Runs after the property is cleared, so the rebuild happens without goddess.baseUrl
            // set.
            Replies.rebuildApiService()
        }
    }

    @After
    fun tearDown() = org.koin.core.context.stopKoin()

    @Test
    fun theRouteOpensTheReportWithItsRadarAndACurvePerScore() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        RouteUtils.jump(host, RouteUtils.TARGET_LOCAL, "fortune_for_year?archive_id=42&year=2025")
        val screen = Robolectric.buildActivity(YearFortuneDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Looks ids up under R.id.root only, so a view with the same id elsewhere in the window is
        // not matched.
        fun <T : View> view(id: Int) = screen.findViewById<View>(R.id.root).findViewById<T>(id)
        val scores = view<ViewGroup>(R.id.layoutDetailThree)
        // The single score column comes from the reply; waiting for it also waits for the index
        // request.
        Replies.waitFor { scores.childCount == 1 }
        assertTrue(server.requests.contains("GET /api/v36/fortune_year_home/index?rid=42&year=2025"))
        assertEquals("2025年运概况", view<TextView>(R.id.curveTrendQuestionImg).text.toString())
        assertEquals("这是你突破的一年", (view<ViewGroup>(R.id.toolbar).getChildAt(0) as TextView).text.toString())
        assertEquals(View.VISIBLE, view<View>(R.id.randarView).visibility)
        assertEquals(1, view<RecyclerView>(R.id.bottomRecycle).adapter!!.itemCount)

        // Clicking the one column opens its curve: rootLayout turns visible with the whole-curve
        // tip, while horizontalView stays gone.
        scores.getChildAt(0).performClick()
        Replies.waitFor { view<View>(R.id.rootLayout).visibility == View.VISIBLE }
        assertEquals("整体曲线运势", view<TextView>(R.id.tipText).text.toString())
        assertEquals(View.GONE, view<View>(R.id.horizontalView).visibility)
    }

    /** The report's help icon, the year's way into the upgrade, is seen and a finger on it opens the upgrade. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theHelpIconIsSeenAndOpensTheUpgrade() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        RouteUtils.jump(host, RouteUtils.TARGET_LOCAL, "fortune_for_year?archive_id=42&year=2025")
        val screen = Robolectric.buildActivity(YearFortuneDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val help = screen.findViewById<View>(R.id.ivHelp)
        // Waits until the help icon turns visible before tapping; assertSeen then checks it is
        // actually on screen.
        Replies.waitFor { help.visibility == View.VISIBLE }
        assertSeen(help)
        tap(help)
        // The latest dialog is the upgrade; its title id comes from the model_bean module's R, not
        // the app's.
        val upgrade = ShadowDialog.getLatestDialog()
        assertTrue(upgrade.isShowing)
        assertEquals("新的推算", upgrade.findViewById<TextView>(com.talletra.goddess.model_bean.R.id.text_title).text.toString())
    }
}
