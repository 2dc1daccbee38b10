/*
 * Drives the full chart screen against a ReplyServer that serves a copy of the chartwheel replies
 * from the test resources, opening it through RouteUtils links. The init block points every HTTP
 * client at that server, starts Koin with the app modules, and inserts archives 7 and 8 into the
 * real XznsDatabase on a worker thread. tearDown undoes all of this, clearing the database
 * singleton so the next test opens a fresh database. Helpers open a link, find the one
 * AstrolableSingelFragment holding the current chart replies, and select a tab and wait for its
 * new reply.
 */
package com.talletra.goddess.ui.astrolable.activity

import android.app.Application
import android.app.Activity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talletra.goddess.beans.astrosetting.AstroNoteResponse
import com.talletra.goddess.beans.basedata.BaseInfoAstroResponse
import com.talletra.goddess.beans.basedata.BaseInfoFirdariaEntity
import com.talletra.goddess.kt.ui.archives.ArchivesChoiceAndPackageActivity
import com.talletra.goddess.kt.ui.adapter.ArchivesListAdapter
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import app.mine.presenter.Replies
import app.mine.presenter.assertSeen
import app.mine.presenter.tap
import app.mine.presenter.views
import app.network.ApiService
import appserver.ReplyServer
import com.google.android.material.tabs.TabLayout
import com.mivizo.project.mvvm.core.network.HttpClientManager
import com.talletra.goddess.R
import com.talletra.goddess.getAppModules
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.db.XznsDatabase
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.ui.astrolable.fragment.AstrolableSingelFragment
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.util.RouteUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import win.regin.utils.MmKvUtils
import java.io.File

/** The chart and what only its screen opens: the chart screen of route astrolable_base_info, its firdaria and profection tables, horoscope, notes, explanation and the pair chart. */
@RunWith(RobolectricTestRunner::class)
class AstrolableBaseInfoActivityTest {
    /**
     * The replies are copied to a temporary directory, so tests can write extra reply files
     * without changing the resources.
     */
    private val replies = java.nio.file.Files.createTempDirectory("chartwheel").toFile()
        .also { File(javaClass.getResource("/replies/chartwheel")!!.toURI()).copyRecursively(it, true) }
    private val server = ReplyServer.start(replies)
    private val app = ApplicationProvider.getApplicationContext<Application>()

    init {
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app)
        System.setProperty("goddess.baseUrl", server.baseUrl())
        Replies.rebuildApiService()
        // Retrofit answers on the main thread on a device; this JVM names itself otherwise.
        val field = ApiService::class.java.getDeclaredField("service").apply { isAccessible = true }
        val main = Handler(Looper.getMainLooper())
        // Rebuilds ApiService's private Retrofit with an executor that posts each callback to the
        // main looper. The replies are then handled where idle and waitFor run queued work.
        field.set(ApiService.getInstance(), (field.get(ApiService.getInstance()) as Retrofit).newBuilder()
            .callbackExecutor { main.post(it) }.build())
        // Points the other two client layers at the same server, so no request goes to the
        // configured base URL.
        RetrofitClientManager.init(false, server.baseUrl())
        HttpClientManager.setConfig(HttpClientManager.Config(debug = false, baseUrl = server.baseUrl()))
        startKoin { androidContext(app); modules(getAppModules()) }
        // The insert runs on its own thread and join waits for it, since Room rejects queries on
        // the main thread unless allowed.
        Thread { XznsDatabase.instance.archivesInfoDao().insertAll(listOf(ArchivesInfo(
            "7", "甲", 1, 1990, 5, 12, 8, 30, 8, null, null, null, null, null, null, "", 0,
            0, 0, 0, 0, 0, 0, null, null, 0, "u", "2-5-8", "", "", "", "", "", "", "", "", "", "", "",
            1, null, 0, false, "J"
        ), ArchivesInfo(
            "8", "乙", 1, 1992, 3, 4, 6, 0, 8, null, null, null, null, null, null, "", 0,
            0, 0, 0, 0, 0, 0, null, null, 0, "u", "2-5-8", "", "", "", "", "", "", "", "", "", "", "",
            1, null, 0, false, "Y"
        ))) }.apply { start(); join() }
    }

    @After
    fun tearDown() {
        // Idling first lets pending main-thread work finish before Koin, the server and the
        // database go away.
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin(); server.stop()
        Replies.rebuildApiService()
        XznsDatabase.instance.close()
        // Clearing the private INSTANCE field makes XznsDatabase.instance build a new database for
        // the next test, after the old one is closed.
        XznsDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    private fun open(link: String): AstrolableBaseInfoActivity {
        // jump must accept the link, and the activity is built from the intent it started. The
        // route's parsing of archivesId is therefore part of every test.
        assertTrue(RouteUtils.jump(app, RouteUtils.TARGET_LOCAL, link))
        return Robolectric.buildActivity(AstrolableBaseInfoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    /**
     * Collects every RecyclerView in a view tree, depth first. It is used to find the picker's
     * list without knowing its id.
     */
    private fun lists(v: View): List<RecyclerView> = listOfNotNull(v as? RecyclerView) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())

    private fun chartOf(activity: AstrolableBaseInfoActivity) = activity.supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.filterIsInstance<AstrolableSingelFragment>().single()

    /** Selects the chart tab and waits for its reply. */
    private fun showChart(activity: AstrolableBaseInfoActivity, name: String, chart: String) {
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        // Keeps the old responses so waitFor can spot a new reply by identity. The last request
        // must then carry this tab's chart name.
        val before = chartOf(activity).responses
        tabs.getTabAt((0 until tabs.tabCount).first { tabs.getTabAt(it)!!.text == name })!!.select()
        Replies.waitFor { chartOf(activity).responses !== before }
        assertTrue(server.requests.last().contains("chart=$chart&"))
    }

    @Test
    fun theRouteShowsTheArchivesNatalChartAndTheTimeLordChartsOpenTheirTables() {
        val activity = open("astrolable_base_info?archivesId=7")
        val chart = chartOf(activity)
        Replies.waitFor { chart.responses != null }
        assertTrue(server.requests.contains("GET /api/v22/astrolabe?id=7&chart=natal&tid=1"))
        assertEquals("甲", activity.findViewById<TextView>(R.id.icon_title).text.toString())
        assertEquals(7, (chart.responses[0] as BaseInfoAstroResponse).planets.size)
        assertEquals(View.VISIBLE, chart.requireView().findViewById<View>(R.id.astroView).visibility)

        showChart(activity, "法达", "firdaria")
        activity.findViewById<View>(R.id.btn_astro_data).performClick()
        val firdaria = shadowOf(activity).nextStartedActivity
        assertEquals(FirdariaDetailDataActivity::class.java.name, firdaria.component!!.className)
        // The firdaria reply's periods, with main ids 0 and 3, reach the table screen through the
        // intent.
        assertEquals(listOf(0, 3), firdaria.getParcelableExtra<BaseInfoFirdariaEntity>("firdariaData")!!.details.map { it.main.id })

        showChart(activity, "小限", "profection")
        activity.findViewById<View>(R.id.btn_astro_data).performClick()
        val profection = shadowOf(activity).nextStartedActivity
        assertEquals(ProfectionDetailDataActivity::class.java.name, profection.component!!.className)
        // The profection tab hands on twelve ruler ids in house order, taken from its reply.
        assertEquals(listOf(1, 2, 3, 4, 5, 6, 0, 1, 2, 3, 4, 5), profection.getIntegerArrayListExtra("houseAncientPlanetList"))
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aNoteWrittenOnTheChartIsSavedAndListed() {
        val activity = open("astrolable_base_info?archivesId=7")
        Replies.waitFor { chartOf(activity).responses != null }
        shadowOf(Looper.getMainLooper()).idle()
        // Each control must be shown with a non-zero size on the fixed screen. The message names
        // the view and its size when the check fails.
        for (id in listOf(R.id.change_time_after_btn, R.id.change_time_text, R.id.edit_note_layout, R.id.bottom_explain_layout, R.id.imageView3))
            activity.findViewById<View>(id).let { assertTrue("${app.resources.getResourceEntryName(id)} ${it.width}x${it.height}", it.isShown && it.width > 0 && it.height > 0) }
        assertEquals("笔记", activity.findViewById<TextView>(R.id.edit_note_layout).text.toString())
        activity.findViewById<View>(R.id.edit_note_layout).performClick()
        val note = Robolectric.buildActivity(AddAstrolableNoteActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // The spaces around the text are trimmed before saving, because the list later shows the
        // text without them.
        note.findViewById<EditText>(R.id.edit_text).setText(" 月亮落在第四宫 ")
        note.findViewById<View>(R.id.icon_save).performClick()
        // The editor finishes once the save reply has come back.
        Replies.waitFor { note.isFinishing }
        assertTrue(server.requests.contains("POST /api/v9/recode_note"))
        // Saving opens the note list. It is built from the intent the editor started and must ask
        // for archive 7's notes.
        val list = Robolectric.buildActivity(AstroNoteListActivity::class.java, shadowOf(note).nextStartedActivity).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        Replies.waitFor { (rows.adapter?.itemCount ?: 0) > 0 }
        assertTrue(server.requests.any { it.startsWith("GET /api/v9/recode_note?rid=7&") })
        @Suppress("UNCHECKED_CAST")
        assertEquals("月亮落在第四宫", (rows.adapter as BaseQuickAdapter<AstroNoteResponse, *>).data[0].content)
    }

    /** The chart screen brought back for another archive, with no chart named, shows that archive's natal chart. */
    @Test
    fun aNewIntentForAnotherArchiveShowsItsChart() {
        assertTrue(RouteUtils.jump(app, RouteUtils.TARGET_LOCAL, "astrolable_base_info?archivesId=7"))
        val controller = Robolectric.buildActivity(AstrolableBaseInfoActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val activity = controller.get()
        Replies.waitFor { chartOf(activity).responses != null }
        val before = chartOf(activity).responses
        // newIntent hands the running activity archive 8 with no chart name. The next chart
        // request must be for id=8 and natal.
        controller.newIntent(android.content.Intent(app, AstrolableBaseInfoActivity::class.java).putExtra("archivesId", "8").putExtra("astroName", "乙"))
        Replies.waitFor { chartOf(activity).responses !== before }
        val chartRequest = server.requests.last { it.startsWith("GET /api/v22/astrolabe?") }
        assertTrue(chartRequest, chartRequest.startsWith("GET /api/v22/astrolabe?id=8&chart=natal&"))
        assertEquals("乙", activity.findViewById<TextView>(R.id.icon_title).text.toString())
    }

    /** A note's arrow in the list the note button opens turns the chart to the note's chart and time, also for a note the chart screen saved under its tab text. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aNotesArrowTurnsTheChartToItsChartAndTime() {
        // The chart screen posts to recode/note/counts. This count and the two notes are written
        // before the screen opens: one note is saved as firdaria, the other under its tab text 行运.
        File(replies, "recode/note/counts.json").apply { parentFile.mkdirs() }.writeText("""{"code":200,"data":2}""")
        File(replies, "api/v9/recode_note.json").writeText("""{"code":200,"data":{"current_page":1,"last_page":1,"data":[""" +
            """{"id":"32","content":"法达换运","from":"firdaria","event_time":"2023.01.02 03:04","last_time":"2024-05-01 10:00"},""" +
            """{"id":"33","content":"行运过宫","from":"行运","event_time":"2023.03.04 05:06","last_time":"2024-05-02 10:00"}]}}""")
        val activity = open("astrolable_base_info?archivesId=7")
        Replies.waitFor { chartOf(activity).responses != null && server.requests.contains("POST /recode/note/counts") }
        shadowOf(Looper.getMainLooper()).idle()
        val decor = activity.window.decorView as ViewGroup
        // Tapping the guide's btn three times removes the first-run overlay, the decor view's
        // second child, so later taps reach the chart.
        repeat(3) { tap(views(decor.getChildAt(1)).single { it.id == R.id.btn }) }
        val noteButton = activity.findViewById<TextView>(R.id.edit_note_layout)
        // Scrolls the page so the note button is on screen before it is tapped.
        generateSequence(noteButton.parent) { it.parent }.filterIsInstance<android.widget.ScrollView>().first().scrollTo(0, 10000)
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        // Each entry is tab text, server chart name, day and hour. Row 0 is the firdaria note and
        // row 1 the 行运 note.
        for ((row, note) in listOf(listOf("法达", "firdaria", "2023-01-02", "03:04"), listOf("行运", "transits", "2023-03-04", "05:06")).withIndex()) {
            val (tab, chart, day, hour) = note
            assertSeen(noteButton, "笔记")
            tap(noteButton)
            val list = Robolectric.buildActivity(AstroNoteListActivity::class.java, shadowOf(activity).nextStartedActivity).setup().visible().get()
            val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
            Replies.waitFor { rows.findViewHolderForAdapterPosition(row) != null }
            val before = chartOf(activity).responses
            tap(rows.findViewHolderForAdapterPosition(row)!!.itemView.findViewById(R.id.iv_arrow))
            assertTrue(list.isFinishing)
            Replies.waitFor { chartOf(activity).responses !== before }
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(tab, tabs.getTabAt(tabs.selectedTabPosition)!!.text)
            val asked = server.requests.last()
            // The time goes into the query URL-encoded: 2023-03-04 05:06 becomes
            // 2023-03-04%2005%3A06. The label shows 2023.03.04   05:06.
            assertTrue(asked, asked.contains("datetime=$day%20${hour.replace(":", "%3A")}&") && asked.contains("chart=$chart&"))
            assertEquals("${day.replace('-', '.')}   $hour", activity.findViewById<TextView>(R.id.change_time_text).text.toString())
        }
        // > steps the 行运 chart on from the note's time
        val before = chartOf(activity).responses
        // One step on from the 行运 note's 2023.03.04 gives a label starting 2023.03.05.
        tap(activity.findViewById(R.id.change_time_after_btn))
        Replies.waitFor { chartOf(activity).responses !== before }
        assertTrue(server.requests.last(), server.requests.last().contains("chart=transits&"))
        assertTrue(activity.findViewById<TextView>(R.id.change_time_text).text.toString(), activity.findViewById<TextView>(R.id.change_time_text).text.startsWith("2023.03.05"))
    }

    /** The synastry tab's picker takes the second archive, confirmed by its 确认 (no chat pay button under it). */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theCompositeTabOpensTheChosenPairsChart() {
        val activity = open("astrolable_base_info?archivesId=7")
        Replies.waitFor { chartOf(activity).responses != null }
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        // Selecting 合盘 does not draw a chart; instead the archive picker is started, which the
        // next line waits for.
        tabs.getTabAt((0 until tabs.tabCount).first { tabs.getTabAt(it)!!.text == "合盘" })!!.select()
        Replies.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val choice = shadowOf(activity).nextStartedActivity
        assertEquals(ArchivesChoiceAndPackageActivity::class.java.name, choice.component!!.className)
        // the choice screen: the chart's archive comes checked, 乙 is tapped and the pair confirmed
        val picker = Robolectric.buildActivity(ArchivesChoiceAndPackageActivity::class.java, choice).setup().visible().get()
        var rows: RecyclerView? = null
        // Waits until some list holds both archives. The row for archive 8 is offset by the
        // adapter's header count.
        Replies.waitFor { rows = lists(picker.window.decorView).firstOrNull { (it.adapter as? ArchivesListAdapter)?.data?.size == 2 }; rows != null }
        val adapter = rows!!.adapter as ArchivesListAdapter
        tap(rows!!.findViewHolderForAdapterPosition(adapter.headerLayoutCount + adapter.data.indexOfFirst { it.id == "8" })!!
            .itemView.findViewById<View>(R.id.layout_item))
        val confirm = picker.findViewById<TextView>(R.id.btn_save)
        assertSeen(confirm, "确认")
        assertTrue(!picker.findViewById<View>(R.id.id_7f0a02ad).isShown)
        tap(confirm)
        // Robolectric does not pass results between activities, so the picker's result intent is
        // handed to the chart screen by hand.
        shadowOf(activity).receiveResult(choice, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        val composite = shadowOf(activity).nextStartedActivity
        assertEquals(AstroCompositeBaseInfoActivity::class.java.name, composite.component!!.className)
        Robolectric.buildActivity(AstroCompositeBaseInfoActivity::class.java, composite).setup()
        // The pair chart asks for synastry with id1=7 and id2=8, in the order chosen.
        Replies.waitFor { server.requests.any { it.contains("id1=7&id2=8") } }
        assertTrue(server.requests.last(), server.requests.last().startsWith("GET /api/v22/astrolabe?chart=synastry&id1=7&id2=8&"))
    }

    /** The first-run guide over the chart goes after its three steps' buttons are tapped, and the style button then opens its picker. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theFirstRunGuideIsTappedAwayAndTheStyleButtonAnswers() {
        val activity = open("astrolable_base_info?archivesId=7")
        Replies.waitFor { chartOf(activity).responses != null }
        val decor = activity.window.decorView as ViewGroup
        // The decor holds two children: the content and the first-run guide laid over it.
        assertEquals(2, decor.childCount)
        repeat(3) { tap(views(decor.getChildAt(1)).single { it.id == R.id.btn }) }
        assertEquals(1, decor.childCount)
        tap(activity.findViewById(R.id.btn_style_setting))
        assertTrue(shadowOf(app).latestPopupWindow.isShowing)
        shadowOf(app).latestPopupWindow.dismiss()

        // a chart stepped through time: its step opens the time units, and a finger on 一周 steps by a week
        showChart(activity, "法达", "firdaria")
        val step = activity.findViewById<TextView>(R.id.change_space_text)
        generateSequence(step.parent) { it.parent }.filterIsInstance<android.widget.ScrollView>().first().scrollTo(0, step.top)
        tap(step)
        // Tapping the step text opens a popup of time units, and choosing 一周 changes the label to
        // 间隔一周.
        val week = shadowOf(app).latestPopupWindow.contentView.findViewById<TextView>(R.id.week)
        assertSeen(week, "一周")
        tap(week)
        assertEquals("间隔一周", step.text.toString())
    }

    @Test
    fun theNatalChartOpensTheArchivesHoroscopeAndExplanation() {
        val activity = open("astrolable_base_info?archivesId=7")
        Replies.waitFor { chartOf(activity).responses != null }
        // The horoscope screen must show archive 7's birth time from the database and ask the
        // horoscope API for id 7.
        activity.findViewById<View>(R.id.person_info_bazi).performClick()
        val horoscope = Robolectric.buildActivity(AstroHoroscopeActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val birth = horoscope.findViewById<TextView>(R.id.birth_text)
        Replies.waitFor { birth.text.toString() == "1990年05月12日 08:30" }
        assertTrue(server.requests.any { it.startsWith("GET /api/v6/horoscope?id=7&") })
        assertEquals("甲", horoscope.findViewById<TextView>(R.id.bazi_text3).text.toString())

        activity.findViewById<View>(R.id.bottom_explain_layout).performClick()
        val explain = shadowOf(activity).nextStartedActivity
        assertEquals(WebExplainActivity::class.java.name, explain.component!!.className)
        assertEquals("7", explain.getStringExtra("archivesId"))
    }
}
