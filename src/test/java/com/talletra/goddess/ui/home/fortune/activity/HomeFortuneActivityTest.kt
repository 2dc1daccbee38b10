/*
 * Robolectric tests that drive HomeFortuneActivity against a ReplyServer serving canned replies
 * from the replies/homefortune test resource folder. Each test checks which fragment is visible,
 * which requests the server logged, and what the views show. The server starts once for the class,
 * and its base URL is published through the goddess.baseUrl system property. Each test rebuilds
 * the API service after that property is set and calls apiCallbacksOnMainThread before building
 * the screen. Koin is stopped after every test, and the class teardown stops the server, clears
 * the property and rebuilds the service once more. Asynchronous loads are awaited with
 * Replies.waitFor before anything is asserted.
 */
package com.talletra.goddess.ui.home.fortune.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.mine.presenter.Replies
import app.mine.presenter.assertSeen
import app.mine.presenter.tap
import app.mine.presenter.views
import appserver.ReplyServer
import com.angcyo.tablayout.DslTabLayout
import com.talletra.goddess.MyApp
import com.talletra.goddess.R
import com.talletra.goddess.beans.fortune.DailyFortuneDetailEntity
import com.talletra.goddess.databinding.FragmentMonthFortuneReportLayoutBinding
import com.talletra.goddess.databinding.FragmentYearFortuneReportLayoutBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.ui.mine.activity.MinePlaceOrderActivity
import com.talletra.goddess.ui.home.fortune.fortunekotlin.activity.FortuneShareActivity
import com.talletra.goddess.ui.home.fortune.fortunekotlin.fragment.MonthFortuneReportFragment
import com.talletra.goddess.ui.home.fortune.fortunekotlin.fragment.YearFortuneReportFragment
import com.talletra.goddess.ui.home.fortune.fragment.FortuneImproveFragment
import com.talletra.goddess.ui.home.fortune.fragment.HomeDayAstroFortuneFragment
import com.talletra.goddess.ui.home.fortune.fragment.HomeYearFortuneFragment
import com.talletra.goddess.ui.home.fortune.fragment.LifeFragment
import com.talletra.goddess.ui.main.fragment.apiCallbacksOnMainThread
import com.talletra.goddess.util.RouteUtils
import com.talletra.goddess.util.routed
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import win.regin.utils.MmKvUtils
import java.io.File

/** The home tile's route opens the fortune screen on its day tab; each tab shows its report. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class)
class HomeFortuneActivityTest {
    companion object {
        /**
         * Shared by every test in the class and assigned in startServer; reading it before then
         * throws, because it is lateinit.
         */
        private lateinit var server: ReplyServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // The resource lookup is force-unwrapped, so a missing replies/homefortune folder
            // fails here with a NullPointerException; going through toURI and File also requires
            // the folder to lie on disk rather than inside a jar.
            server = ReplyServer.start(File(HomeFortuneActivityTest::class.java.getResource("/replies/homefortune")!!.toURI()))
            // Set only after start, because the port and URL are known only once the server runs.
            System.setProperty("goddess.baseUrl", server.baseUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            System.clearProperty("goddess.baseUrl")
            // Runs after the property is cleared, so the rebuilt service no longer sees the reply
            // server's URL.
            Replies.rebuildApiService()
        }
    }

    /**
     * Robolectric creates a fresh MyApp for each test, but Koin's context is global and would
     * outlive it, so it is stopped here.
     */
    @After
    fun tearDown() = org.koin.core.context.stopKoin()

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theDayTileOpensTheDayTabAndEachTabShowsItsReport() {
        // Rebuilt per test because the property is set in the class setup, after any earlier
        // service may have been built.
        Replies.rebuildApiService(); apiCallbacksOnMainThread()
        // The archive id reaches the requests as rid=42, which the waits and asserts below match
        // on.
        UserInstance.mineArchivesId = "42"
        MmKvUtils.put("hg", false)
        // A plain Activity serves only as the starting point for RouteUtils.jump; the intent it
        // starts is read back from its shadow and used to build the fortune screen, so the route's
        // translation into an intent is under test too.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        RouteUtils.jump(host, RouteUtils.TARGET_LOCAL, "day?tab=0")
        val screen = Robolectric.buildActivity(HomeFortuneActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Returns the first visible fragment of the given type, or null when none is visible, so
        // the waits below can poll it repeatedly.
        fun <T : Fragment> shown(type: Class<T>) = screen.supportFragmentManager.fragments.filterIsInstance(type).firstOrNull { it.isVisible }
        // Waits for the fragment and for the daily request; the fragment may become visible before
        // the request has been logged.
        Replies.waitFor { shown(HomeDayAstroFortuneFragment::class.java) != null && server.requests.any { it.startsWith("GET /api/v1/get_daily_fortune_info?rid=42") } }
        assertTrue(shown(HomeDayAstroFortuneFragment::class.java) != null)

        val tabs = screen.findViewById<DslTabLayout>(R.id.llTitleMenu)
        // Tab index 1 leads to the month report, index 2 to the year report and index 3 to the
        // life report, as the waits after each click show.
        tabs.getChildAt(1).performClick()
        // Elvis binds tighter than the comparison, so this reads (childCount ?: 0) > 0, and a
        // report that is not visible yet, or has no binding, counts as empty.
        Replies.waitFor { shown(MonthFortuneReportFragment::class.java)?.let { DataBindingUtil.getBinding<FragmentMonthFortuneReportLayoutBinding>(it.requireView()) }?.fortuneMonthContainer?.childCount ?: 0 > 0 }
        val month = DataBindingUtil.getBinding<FragmentMonthFortuneReportLayoutBinding>(shown(MonthFortuneReportFragment::class.java)!!.requireView())!!
        assertEquals(View.VISIBLE, month.fortuneMonthContainer.visibility)
        assertTrue(server.requests.any { it.startsWith("GET /api/v45/fortune_month?") })
        // With update_logic status 1 the upgrade button opens the update dialog, whose close shows its picture and 立即升级 updates the logic
        tap(screen.findViewById(R.id.btn_update_logic))
        // The dialog the upgrade tap just opened is the most recently shown one.
        val update = ShadowDialog.getLatestDialog()
        assertSeen(update.findViewById(R.id.btn_cancel))
        assertNotNull(update.findViewById<ImageView>(R.id.btn_cancel).drawable)
        tap(update.findViewById<android.widget.TextView>(R.id.btn_confirm).also { assertSeen(it, "立即升级") })
        // The PUT goes out asynchronously, so the test waits for the server to log it.
        Replies.waitFor { server.requests.any { it.startsWith("PUT /api/v6/update_logic") } }

        tap(tabs.getChildAt(2))
        // Re-reads the binding on each call, because the year fragment and its view can be missing
        // until the tab switch settles.
        fun year() = shown(YearFortuneReportFragment::class.java)?.let { DataBindingUtil.getBinding<FragmentYearFortuneReportLayoutBinding>(it.requireView()) }
        Replies.waitFor { year()?.layoutFortuneYearUnlockView?.fortuneUnlockTitle?.text?.isNotEmpty() == true }
        // The expected title is the one in the canned year reply.
        assertEquals("2026年度运势", year()!!.layoutFortuneYearUnlockView.fortuneUnlockTitle.text.toString())
        // The unbought year's buy button shows its word, and a finger on it opens the order page
        tap(year()!!.layoutFortuneYearUnlockView.fortuneMonthUnlockBtn.also { assertSeen(it, "立即解锁") })
        // nextStartedActivity removes the intent it returns, so the order page's launch is checked
        // exactly once.
        assertEquals(MinePlaceOrderActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        // The analysis section's page fills the pager, and its button takes the tap
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Takes the first view with the loadMoreText id among those that views returns for the
        // pager.
        val button = views(year()!!.layoutFortuneYearNewCommodity.viewPager).first { it.id == R.id.loadMoreText } as android.widget.TextView
        assertSeen(button, "开始计算")
        tap(button)
        // The label changes as soon as the button is tapped, before any reply arrives.
        assertEquals("计算中", button.text.toString())

        tabs.getChildAt(3).performClick()
        // The wait matches a prefix of the request; the assert then pins the exact query string.
        Replies.waitFor { shown(LifeFragment::class.java) != null && server.requests.any { it.startsWith("GET /api/v22/natal_report/index") } }
        assertTrue(server.requests.contains("GET /api/v22/natal_report/index?rid=42"))
    }

    /** The year fortune page, shown in the fortune screen for a year that can be updated (update status 1), shows the screen's update button. */
    @Test
    fun theYearPageShowsTheUpdateButtonForAnUpdatableYear() {
        // Same setup as the first test, but the screen is built straight from routed instead of
        // through a host Activity.
        Replies.rebuildApiService(); apiCallbacksOnMainThread()
        UserInstance.mineArchivesId = "42"
        val screen = Robolectric.buildActivity(HomeFortuneActivity::class.java, routed("day?tab=0")).setup().get()
        Replies.waitFor { screen.supportFragmentManager.fragments.any { it is HomeDayAstroFortuneFragment && it.isVisible } }
        // The fragment takes its archive and year from these arguments, and they come back as
        // rid=42&year=2024 in the request waited for below.
        val page = HomeYearFortuneFragment().apply { arguments = Bundle().apply { putString("archivesId", "42"); putString("choiceTime", "2024") } }
        // commitNow attaches the page synchronously, so it is in place before the update button is
        // looked up.
        screen.supportFragmentManager.beginTransaction().add(R.id.fragment_layout, page).commitNow()
        // The update button belongs to the activity's layout, not to the added page, so it is
        // found on the screen.
        val update = screen.findViewById<View>(R.id.btn_update_logic)
        Replies.waitFor { server.requests.contains("GET /api/v13/fortune_year?rid=42&year=2024") && update.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, update.visibility)
    }

    /** Opened to improve the day's fortune, the day page shows the improve dialog with the day's fortune list, whose tapped item shows its tip. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theImproveRouteShowsTheImproveDialogWithTheDaysFortunes() {
        Replies.rebuildApiService(); apiCallbacksOnMainThread()
        UserInstance.mineArchivesId = "42"
        val screen = Robolectric.buildActivity(HomeFortuneActivity::class.java, routed("day?isFortuneImproveClick=true")).setup().get()
        // Polls until the fragment tagged "improve" exists and has created its view.
        Replies.waitFor { screen.supportFragmentManager.findFragmentByTag("improve")?.view != null }
        val improve = screen.supportFragmentManager.findFragmentByTag("improve") as FortuneImproveFragment
        val top = improve.requireView().findViewById<RecyclerView>(R.id.rvTopList)
        assertEquals(1, top.adapter!!.itemCount) // 爱情, the reply's one fortune
        val plant = improve.requireView().findViewById<android.widget.ImageView>(R.id.lottie_plant_begin)
        Replies.waitFor { plant.drawable != null } // Lottie loads the animation off the main thread
        val opening = plant.drawable as com.airbnb.lottie.LottieDrawable
        opening.endAnimation() // the grids show once the opening animation ends
        // 360dp by 780dp at the xxhdpi factor of 3 gives the 1080 by 2340 pixel size measured
        // here.
        val window = improve.requireView() // laid out on the 1080x2340 phone
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY))
        window.layout(0, 0, 1080, 2340)
        val item = top.getChildAt(0).findViewById<View>(R.id.ll_notice)
        assertEquals("多笑", item.findViewById<android.widget.TextView>(R.id.tv_notice_tip).text.toString())
        // The icon must have a drawable, and the item must have a non-zero size and be shown, so
        // it is actually visible once the animation has ended.
        assertTrue(item.findViewById<android.widget.ImageView>(R.id.imv).drawable != null && item.width > 0 && item.height > 0 && item.isShown)
        item.performClick()
        assertEquals("宜出门", improve.requireView().findViewById<android.widget.TextView>(R.id.tv_tip).text.toString())
    }

    /** Opened to share (is_share 1 and the day, as the mood page's share icon opens it), the day page starts the share screen with the day's fortune. */
    @Test
    fun theShareModeStartsTheShareScreenWithTheDaysFortune() {
        Replies.rebuildApiService(); apiCallbacksOnMainThread()
        UserInstance.mineArchivesId = "42"
        // Built by hand because the share mode is driven by the is_share and time extras rather
        // than by a route.
        val intent = Intent(ApplicationProvider.getApplicationContext(), HomeFortuneActivity::class.java).putExtra("is_share", "1").putExtra("time", "2024-03-01")
        val screen = Robolectric.buildActivity(HomeFortuneActivity::class.java, intent).setup().get()
        // peekNextStartedActivity leaves the intent in place, so the next line can still take it.
        Replies.waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        val share = shadowOf(screen).nextStartedActivity
        assertEquals(FortuneShareActivity::class.java.name, share.component!!.className)
        // The day's fortune travels as a Serializable extra, and its lucky_name must match the
        // canned reply.
        assertEquals(listOf("读书", "会友"), (share.getSerializableExtra("fortuneData") as DailyFortuneDetailEntity).lucky_name)
    }
}
