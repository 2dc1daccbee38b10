/*
 * Robolectric tests for StageActivity, FluctuateActivity and YearFilterActivity, each opened
 * through routed against a ReplyServer. Every test writes its own JSON replies into a temporary
 * folder, each file named after the request path it answers. JUnit creates a new instance for each
 * test, so each test gets its own folder and server, built in the field initializers and the init
 * block before any activity starts. A test builds its activity, then polls the main looper until a
 * view gains text, and asserts on the logged requests and the views. tearDown stops the server.
 */
package com.talletra.goddess.ui.home.fortune.activity

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import appserver.ReplyServer
import com.talletra.goddess.R
import com.talletra.goddess.beans.StageList
import com.talletra.goddess.ui.home.fortune.adapter.StageAdapter
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.util.routed
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** The year-analysis routes: the life-stage page lists the archive's stages of the year and shows the change bar only when the record may be changed; the fluctuation page draws the year's curve; the screening page lists the years and hides its buy panel when the record is unchanged. */
@RunWith(RobolectricTestRunner::class)
class StageActivityTest {
    /**
     * Declared before server, because field initializers run in order and the server needs the
     * folder.
     */
    private val replies = Files.createTempDirectory("stage").toFile()
    /**
     * Started as the instance is constructed, so its URL is ready for the init block.
     */
    private val server = ReplyServer.start(replies)

    /**
     * The context holders are set before the client is pointed at this instance's server, and all
     * of it finishes before any activity is built.
     */
    init {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        RetrofitClientManager.init(false, server.baseUrl())
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Writes the stage reply with recode_is_change set to changeable and opens the stage route. It
     * then polls for up to ten seconds until the description label has text. archive_id=42 in the
     * route comes back as rid=42 in the request.
     */
    private fun open(changeable: Int): StageActivity {
        // The reply holds two stages, of type 0 and type 1, and a record block whose change flag
        // is the argument.
        File(replies, "api/v36/fortune_year_analysis/get_stage.json").apply { parentFile.mkdirs() }.writeText(
            """{"code":200,"data":{"title":"人生阶段","des":"d","list":[{"title":"a","icon":"i","des":"x","years_des":"y","type":0},{"title":"b","icon":"i","des":"x","years_des":"y","type":1}],
               "unlock_recode_info":{"recode_is_change":$changeable,"change_title":"换档案","change_desc":"cd"}}}""")
        val intent = routed("fortune_year_stage?archive_id=42&year=2024&order_id=7")
        val activity = Robolectric.buildActivity(StageActivity::class.java, intent).setup().get()
        val title = activity.findViewById<TextView>(R.id.labelFour)
        val end = System.currentTimeMillis() + 10_000
        // Stops at the deadline without failing, so a reply that never arrives shows up as a
        // failing assert afterwards.
        while (title.text.isEmpty() && System.currentTimeMillis() < end) {
            // idle runs the callbacks already posted to the main looper, and the short sleep gives
            // the network thread time to post more.
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        return activity
    }

    @Test
    fun theStagesOfTheYearAreListedAndTheChangeBarFollowsTheRecord() {
        val activity = open(1)
        assertTrue(server.requests.contains("GET /api/v36/fortune_year_analysis/get_stage?rid=42&year=2024&order_id=7"))
        assertEquals("d", activity.findViewById<TextView>(R.id.labelFour).text.toString())
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.listView).adapter!!.itemCount)
        // With recode_is_change 1 the change bar is shown; the second open, with 0, leaves it
        // GONE.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.bottomTopLayout).visibility)
        assertEquals("换档案", activity.findViewById<TextView>(R.id.actionText).text.toString())
        // open(0) overwrites the reply file and builds a second activity within the same test.
        assertEquals(View.GONE, open(0).findViewById<View>(R.id.bottomTopLayout).visibility)
    }

    /**
     * Wraps data in the code 200 envelope and creates the parent folders for nested API paths.
     */
    private fun reply(path: String, data: String) = File(replies, "$path.json").apply { parentFile.mkdirs() }.writeText("""{"code":200,"data":$data}""")

    /**
     * The same ten-second, 20 millisecond poll as in open, but for any condition.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
    }

    @Test
    fun theFluctuationRouteShowsTheYearsCurve() {
        reply("api/v36/fortune_year_analysis/get_fluctuate", """{"stage_fortune":{"tip":"起伏之年","tips":"t","score":"70","select":0,
            "curve_list":[{"name":"1月","score":60,"tips":"a"},{"name":"2月","score":80,"tips":"b"}]}}""")
        val activity = Robolectric.buildActivity(FluctuateActivity::class.java, routed("fortune_year_fluctuate?archive_id=42")).setup().get()
        // Binds to the view the PhaseFragment already created instead of inflating a new one;
        // first throws if the activity holds no such fragment.
        val phase = com.talletra.goddess.databinding.FragmenPhaseBinding.bind(
            activity.supportFragmentManager.fragments.first { it is com.talletra.goddess.ui.home.fortune.fragment.PhaseFragment }.requireView())
        waitFor { phase.tvTitle.text.isNotEmpty() }
        assertTrue(server.requests.contains("GET /api/v36/fortune_year_analysis/get_fluctuate?rid=42"))
        assertEquals("起伏之年", phase.tvTitle.text.toString())
        // Two curve_list entries give a first data set of two entries.
        assertEquals(2, phase.chart.data.getDataSetByIndex(0).entryCount)
    }

    @Test
    fun anEmptyUnlockInfoListStillDrawsTheCurve() {
        // The record block has recode_is_change 0 and an empty info list; the single curve entry
        // must still be drawn.
        reply("api/v36/fortune_year_analysis/get_fluctuate", """{"stage_fortune":{"tip":"起伏之年","tips":"t","score":"70","select":0,
            "curve_list":[{"name":"1月","score":60,"tips":"a"}]},"unlock_recode_info":{"recode_is_change":0,"info":[]}}""")
        val activity = Robolectric.buildActivity(FluctuateActivity::class.java, routed("fortune_year_fluctuate?archive_id=42")).setup().get()
        val phase = com.talletra.goddess.databinding.FragmenPhaseBinding.bind(
            activity.supportFragmentManager.fragments.first { it is com.talletra.goddess.ui.home.fortune.fragment.PhaseFragment }.requireView())
        waitFor { phase.tvTitle.text.isNotEmpty() }
        assertEquals(1, phase.chart.data.getDataSetByIndex(0).entryCount)
    }

    @Test
    fun theScreeningRouteListsTheYears() {
        reply("api/v36/fortune_year_analysis/get_screening", """{"title":"年份筛选","tip":"t","intro_list":[{"des":"高峰之年","icon":"i.png","title":"巅峰","type":1}],
            "list":[{"des":"d","des1":"d1","icon":"i.png","title":"事业巅峰","color":"#FFB5CC","level_des":"大吉","type":1,"year":2026,"years":[],"level":3}]}""")
        val activity = Robolectric.buildActivity(YearFilterActivity::class.java, routed("fortune_year_screening?archive_id=42&order_id=7")).setup().get()
        // title_view is filled by the row for the reply's only year, so its text marks the end of
        // loading.
        waitFor { activity.findViewById<TextView>(R.id.title_view).text.isNotEmpty() } // the year's row is listed
        assertTrue(server.requests.contains("GET /api/v36/fortune_year_analysis/get_screening?rid=42&order_id=7"))
        assertEquals("事业巅峰", activity.findViewById<TextView>(R.id.title_view).text.toString())
        assertTrue(activity.findViewById<TextView>(R.id.title_view).isShown) // the record is unchanged: the buy panel alone hides
        assertEquals(View.GONE, activity.findViewById<View>(R.id.bottomTopLayout).visibility)
        shadowOf(Looper.getMainLooper()).idle() // the banner lays out its page
        val page = activity.findViewById<View>(R.id.banner).findViewById<TextView>(R.id.tvTitle)
        // The banner page carries the intro_list title, and it must be laid out and visible.
        assertTrue(page.text.toString() == "巅峰" && page.height > 0 && page.isShown)
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aChangedRecordShowsItsChangePanelAndItsCloseHidesIt() {
        // An empty year list with recode_is_change 1 leaves the record's change panel as the thing
        // under test.
        reply("api/v36/fortune_year_analysis/get_screening", """{"intro_list":[{"title":"巅峰","type":1}],"list":[],
            "unlock_recode_info":{"recode_is_change":1,"change_title":"档案已修改","change_desc":"d","btn_name":"","link":"","target":"","info":[]}}""")
        val activity = Robolectric.buildActivity(YearFilterActivity::class.java, routed("fortune_year_screening?archive_id=42&order_id=7")).setup().get()
        // The navigation title's text marks that the reply has been applied.
        waitFor { activity.findViewById<TextView>(R.id.tvFortuneYearNav).text.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idle()
        val close = activity.findViewById<View>(R.id.ivClose)
        val action = activity.findViewById<TextView>(R.id.actionText)
        // All three checks are compared as one list, so a failure shows every value at once.
        assertEquals(listOf(true, true, "去修改"), listOf(close.height > 0 && close.isShown, action.height > 0, action.text.toString()))
        close.performClick()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.bottomTopLayout).visibility)
    }

    /** Rows that showed the compact stage (type 0) and are bound again to coloured stages get their icon's size and their divider back. */
    @Test
    fun rowsBoundAgainFromTheCompactStageGetTheirIconAndDividerBack() {
        // open(0) first binds the reply's rows, including the type 0 stage; setList then rebinds
        // the rows to types 1 and 2.
        val list = open(0).findViewById<RecyclerView>(R.id.listView)
        (list.adapter as StageAdapter).setList(listOf(StageList("x", "", "i", "b", 1, "y"), StageList("x", "", "i", "c", 2, "y")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, list.childCount)
        for (row in (0 until list.childCount).map { list.getChildAt(it) })
            // Each rebound row must have its divider visible and its icon at WRAP_CONTENT height.
            assertEquals(listOf(View.VISIBLE, ViewGroup.LayoutParams.WRAP_CONTENT),
                listOf(row.findViewById<View>(R.id.line).visibility, row.findViewById<View>(R.id.iv_icon).layoutParams.height))
    }
}
