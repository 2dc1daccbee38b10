/*
 * Tests the chart screen AstroSingleActivity, opened from the intent that RouteUtils.jump records
 * for the link "astrolable?archives_id=7". JUnit makes a new instance for each test, so the field
 * initializers and init block run each time. They start a ReplyServer on /replies/chartwheel, set
 * up the context holders, point both HTTP clients at the server, start Koin with the two chart
 * view models and store archive 7 in XznsDatabase. tearDown undoes this, closing the database and
 * clearing its INSTANCE field, so the next test builds a new database. The tests count chart
 * requests through chartRequests.
 */
package com.talletra.goddess.kt.ui.astrolable.activity

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import app.mine.presenter.Replies
import appserver.ReplyServer
import com.google.android.material.tabs.TabLayout
import com.mivizo.project.mvvm.core.network.HttpClientManager
import com.talletra.goddess.R
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.db.XznsDatabase
import com.talletra.goddess.kt.ui.archives.ArchivesChoiceAndPackageActivity
import com.talletra.goddess.kt.ui.astrolable.fragment.AstroViewFragment
import com.talletra.goddess.kt.ui.astrolable.viewmodel.AstroSingleViewModel
import com.talletra.goddess.kt.ui.astrolable.viewmodel.AstroViewViewModel
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.ui.astrolable.view.CustomSingleAstroView
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.util.RouteUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File

/** The chart screen of route astrolable draws the server's chart on its wheel, and each chart-type tab asks for its chart. */
@RunWith(RobolectricTestRunner::class)
class AstroChartWheelTest {
    private val server = ReplyServer.start(File(javaClass.getResource("/replies/chartwheel")!!.toURI()))
    private val app = ApplicationProvider.getApplicationContext<Application>()

    init {
        AppContextHolder.init(app); MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        UserInstance.applicationContext = app
        // Both network stacks are pointed at the same server, the second with a trailing slash on
        // its base URL.
        RetrofitClientManager.init(false, server.baseUrl())
        HttpClientManager.setConfig(HttpClientManager.Config(debug = false, baseUrl = server.baseUrl() + "/"))
        // Koin must be running before the activity's fragments resolve their view models. tearDown
        // stops it because startKoin fails while a Koin application is already started.
        startKoin { modules(module { viewModel { AstroSingleViewModel() }; viewModel { AstroViewViewModel() } }) }
        // The insert runs on its own thread, and join waits for it, so the row is stored before
        // any test opens the screen. Room refuses queries on the main thread by default.
        Thread { XznsDatabase.instance.archivesInfoDao().insertAll(listOf(ArchivesInfo(
            "7", "甲", 1, 1990, 5, 12, 8, 30, 8, null, null, null, null, null, null, "", 0,
            0, 0, 0, 0, 0, 0, null, null, 0, "u", "", "", "", "", "", "", "", "", "", "", "", "",
            1, null, 0, false, "J"
        ))) }.apply { start(); join() }
    }

    @After
    fun tearDown() {
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin(); server.stop()
        XznsDatabase.instance.close()
        // Clearing the singleton field by reflection keeps the next test from getting this closed
        // database.
        XznsDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    /** The chart screen as a server link opens it. */
    private fun openChart(): AstroSingleActivity {
        // jump returns true when it handled the link. Robolectric only records the started intent,
        // so that intent is then built into a real activity.
        assertTrue(RouteUtils.jump(app, RouteUtils.TARGET_LOCAL, "astrolable?archives_id=7"))
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(AstroSingleActivity::class.java, intent).setup().get()
    }

    /**
     * Matching on the path prefix keeps other requests, such as config or notes, out of the count.
     */
    private fun chartRequests() = server.requests.filter { it.startsWith("GET /api/v38/astrolabe?") }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theNatalChartIsDrawnOnTheSingleWheelWithEachOfItsPlanets() {
        val activity = openChart()
        val model = activity.supportFragmentManager.fragments.filterIsInstance<AstroViewFragment>().single().viewModel
        Replies.waitFor { model.responses.value != null }
        // Idling after the reply lets the posted chart data reach the views before their
        // visibility is read.
        shadowOf(Looper.getMainLooper()).idle()
        val wheel = activity.findViewById<CustomSingleAstroView>(R.id.mezaView)
        assertEquals(View.VISIBLE, wheel.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.doubleView).visibility)
        // the tabs, the wheel and its style and step controls are seen; the forward step asks for the next chart
        for (id in listOf(R.id.tab_layout, R.id.mezaView, R.id.id_7f0a01b3, R.id.id_7f0a01b9, R.id.id_7f0a01c4))
            // Each view must be shown and have a non-zero size, and the message gives the id and
            // measured size when it is not.
            activity.findViewById<View>(id).let { assertTrue("$id ${it.width}x${it.height}", it.isShown && it.width > 0 && it.height > 0) }
        assertEquals("样式", activity.findViewById<android.widget.TextView>(R.id.id_7f0a01b3).text.toString())
        val asked = chartRequests().size
        // The count is taken before the forward step is clicked, so the check after the wait
        // proves exactly one new chart request.
        activity.findViewById<View>(R.id.id_7f0a01c4).performClick()
        Replies.waitFor { chartRequests().size > asked }
        assertEquals(asked + 1, chartRequests().size)
        // The wheel is measured and laid out at 1000 by 1000 px and drawn onto a bitmap. The check
        // that every planet has a textCenterPoint relies on this draw.
        val spec = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        wheel.measure(spec, spec); wheel.layout(0, 0, 1000, 1000)
        wheel.draw(Canvas(Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888)))
        val planets = model.responses.value!![0].planets
        // The reply's chart holds seven planets, and each must have been placed during the draw.
        assertEquals(7, planets.size)
        planets.values.forEach { assertTrue("planet ${it.id} placed on the wheel", it.textCenterPoint != null) }
    }

    @Test
    fun eachChartTypeTabAsksForItsChartAndTheCompositeTabChoosesASecondArchive() {
        val activity = openChart()
        val model = activity.supportFragmentManager.fragments.filterIsInstance<AstroViewFragment>().single().viewModel
        Replies.waitFor { model.responses.value != null }
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals("本命", tabs.getTabAt(tabs.selectedTabPosition)!!.text)
        // The astro query value is cut out of the request: from
        // "...astrolabe?astro=natal&datetime=..." this gives "natal".
        val asked = mutableListOf(chartRequests().single().substringAfter("astro=").substringBefore('&'))
        for (i in 1 until tabs.tabCount) {
            // The composite tab is skipped here because selecting it starts a second archive's
            // picker instead of asking for a chart. It is checked at the end.
            if (tabs.getTabAt(i)!!.text == "合盘") continue
            val before = chartRequests().size
            tabs.getTabAt(i)!!.select()
            // The wait also needs model.fetchPending to be true, not only a new request.
            Replies.waitFor { chartRequests().size > before && model.fetchPending }
            asked += chartRequests().last().substringAfter("astro=").substringBefore('&')
        }
        // The expected list follows the tab order: thirteen values, the natal one first, with the
        // composite tab left out.
        assertEquals(listOf("natal", "now", "transits", "progressions", "thirdprogressed", "solar", "solar_return", "lunar_return",
            "profection", "firdaria", "fortune", "dodekatemorion", "trimsamsa"), asked)

        tabs.getTabAt((0 until tabs.tabCount).first { tabs.getTabAt(it)!!.text == "合盘" })!!.select()
        // Selecting the composite tab starts ArchivesChoiceAndPackageActivity.
        assertEquals(ArchivesChoiceAndPackageActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun tappingTheTimeLabelOpensThePickerAndItsSubmitAsksForTheChart() {
        val activity = openChart()
        val model = activity.supportFragmentManager.fragments.filterIsInstance<AstroViewFragment>().single().viewModel
        Replies.waitFor { model.responses.value != null }
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog shown before the click is kept, so the check below proves that a new dialog
        // opened rather than finding an old one.
        val before = ShadowDialog.getLatestDialog()
        activity.findViewById<View>(R.id.textView6).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = ShadowDialog.getLatestDialog()
        assertTrue("a time picker opens", picker != null && picker !== before && picker.isShowing)
        val asked = chartRequests().size
        // btnSubmit is a view id from the libbase module's resources, not the app's.
        picker.findViewById<View>(com.talletra.goddess.libbase.R.id.btnSubmit).performClick()
        Replies.waitFor { chartRequests().size > asked }
        assertEquals(asked + 1, chartRequests().size)
    }
}
