/*
 * Robolectric tests for the day history page and the month and year history page, each run against
 * a ReplyServer whose replies are JSON files written into a per-instance temporary folder. The
 * init block points both RetrofitClientManager and HttpClientManager at the server and starts Koin
 * with the app modules; tearDown stops Koin and the server. Tests build pages from routed or from
 * an explicit Intent, await the first data, then check the requests the server logged, the views'
 * text and sizes, and the requests that follow taps.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import app.mine.presenter.assertSeen
import app.mine.presenter.tap
import app.mine.presenter.views
import appserver.ReplyServer
import com.mivizo.project.mvvm.core.network.HttpClientManager
import com.talletra.goddess.getAppModules
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.util.routed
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
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** The day and month fortune history pages ask for the record's past fortune and draw it. */
@RunWith(RobolectricTestRunner::class)
class FortuneHistoryActivitiesTest {
    private val replies = Files.createTempDirectory("fortunehistory").toFile()
    /**
     * Creates parent folders, so nested API paths can be written directly.
     */
    private fun reply(path: String, json: String) = File(replies, "$path.json").apply { parentFile.mkdirs(); writeText(json) }
    /**
     * Declared after replies, because initializers run in order and the server needs that folder.
     */
    private val server = ReplyServer.start(replies)
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * A shared record block with one entry whose info list holds one row; the day test finds that
     * row by its title.
     */
    private val unlock = """{"recode_is_change":false,"change_title":"换","change_desc":"d","info":[{"name":"Vega","avatar":"a.png","info_list":[{"title":"生日","content":"1990"}]}]}"""

    init {
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        RetrofitClientManager.init(false, server.baseUrl())
        HttpClientManager.setConfig(HttpClientManager.Config(debug = false, baseUrl = server.baseUrl()))
        // startKoin throws if a context is already running, so tearDown has to stop it after every
        // test.
        startKoin { androidContext(app); modules(getAppModules()) }
    }

    @After
    fun tearDown() {
        stopKoin(); server.stop()
    }

    /**
     * Polls the main looper every 20 milliseconds for up to ten seconds, then returns quietly and
     * leaves failures to the asserts that follow.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theDayHistoryShowsTheSuitAndAvoidWordsOfThatDay() {
        // Two lucky names, one forbidden name and two fortune dates, which feed the suit text, the
        // avoid text and the date strip below.
        reply("api/v25/fortune_day_history", """{"code":200,"data":{"astro_icon_url":"i","astro_name":"水星","astro_tips":[],
            "forbid_name":["远行"],"fortune":["2024-03-01","2024-03-02"],"fortune_advice":[],"luck_adversity":[],"lucky_name":["读书","会友"],
            "lucky_symbol":[],"revive_day":[],"time":[],"tips":"t","unlock_recode_info":$unlock,
            "fortune_list":[],"goddess_list":{"from":"","tips":"静"},"note_status":0,"sun_in_sign":1}}""")
        val intent = routed("fortune_day_history?rid=42&day=2024-03-01&order_id=7")
        val activity = Robolectric.buildActivity(DayFortuneHistoryActivity::class.java, intent).setup().get()
        val suit = activity.findViewById<TextView>(com.talletra.goddess.R.id.id_7f0a0732)
        await { suit.text.isNotEmpty() }
        assertTrue(server.requests.contains("GET /api/v25/fortune_day_history?rid=42&day=2024-03-01&order_id=7"))
        // The lucky names are joined with two spaces.
        assertEquals("读书  会友", suit.text.toString())
        assertEquals("远行", activity.findViewById<TextView>(com.talletra.goddess.R.id.id_7f0a04ea).text.toString())
        shadowOf(Looper.getMainLooper()).idle()
        val found = ArrayList<View>() // the record's info row and the day's content below it
        activity.window.decorView.findViewsWithText(found, "生日", View.FIND_VIEWS_WITH_TEXT)
        // single() throws unless exactly one view carries that text, so the record row must appear
        // once.
        assertTrue(found.single().height > 0 && found.single().isShown)
        assertTrue(activity.findViewById<View>(com.talletra.goddess.R.id.refresh_layout).height > 0)
        val toggle = activity.findViewById<TextView>(com.talletra.goddess.R.id.descriptionText) // the record block's fold control
        assertTrue(toggle.width > 0 && toggle.height > 0 && toggle.text.toString() == "收起")
        toggle.performClick()
        assertEquals("展开", toggle.text.toString())
        // The page scrolls down, its content as wide as the phone, and the second date takes a finger
        val scroller = activity.findViewById<android.widget.ScrollView>(com.talletra.goddess.R.id.id_7f0a04ef)
        // The scroller's child fills the scroller's full width.
        assertEquals(scroller.width, scroller.getChildAt(0).width)
        val dates = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(com.talletra.goddess.R.id.id_7f0a1765)
        val second = dates.getChildAt(1).findViewById<TextView>(com.talletra.goddess.R.id.tv_date)
        assertSeen(second, "2024-03-02")
        tap(second)
        // Tapping the second date asks again with day=2024-03-02 and keeps rid and order_id.
        await { server.requests.any { it.contains("day=2024-03-02") } }
        assertTrue(server.requests.contains("GET /api/v25/fortune_day_history?rid=42&day=2024-03-02&order_id=7"))
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aDayHistoryWhoseRecordListIsEmptyStillShowsTheDay() {
        // Empty forbidden names and an empty record info list; the page must still fill in the
        // day's single lucky name.
        reply("api/v25/fortune_day_history", """{"code":200,"data":{"astro_icon_url":"i","astro_name":"水星","astro_tips":[],
            "forbid_name":[],"fortune":["2024-03-01"],"fortune_advice":[],"luck_adversity":[],"lucky_name":["读书"],
            "lucky_symbol":[],"revive_day":[],"time":[],"tips":"t","unlock_recode_info":{"recode_is_change":false,"info":[]},
            "fortune_list":[],"goddess_list":{"from":"","tips":"静"},"note_status":0,"sun_in_sign":1}}""")
        val intent = routed("fortune_day_history?rid=42&day=2024-03-01&order_id=7")
        val activity = Robolectric.buildActivity(DayFortuneHistoryActivity::class.java, intent).setup().get()
        val suit = activity.findViewById<TextView>(com.talletra.goddess.R.id.id_7f0a0732)
        await { suit.text.isNotEmpty() }
        assertEquals("读书", suit.text.toString())
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theMonthRouteOpensTheMonthHistoryWithItsStageCards() {
        reply("api/v25/fortune_month_history", """{"code":200,"data":{"time":["2024-3"],"time_range":{"start_time":"2024-1","end_time":"2024-6"},
            "underway_fortune":[{"title":"上升期","status":2,"icon":"i","level":3,"text":"x","suggestion_text":"y","time_range":"3.1-3.9","time_range_des":"9天"}],
            "predicted_fortune":[],"completed_fortune":[],"unlock_status":2,"unlock_recode_info":$unlock}}""")
        // isHistory is not part of the request; order_id, rid and month go out in the route's
        // order.
        val intent = routed("fortune_for_month?isHistory=1&order_id=7&rid=42&month=2024-03")
        val activity = Robolectric.buildActivity(MonthAndYearHistoryFortuneActivity::class.java, intent).setup().get()
        val stages = activity.findViewById<LinearLayout>(com.talletra.goddess.R.id.layoutTip)
        await { stages.childCount > 0 }
        assertTrue(server.requests.contains("GET /api/v25/fortune_month_history?order_id=7&rid=42&month=2024-03"))
        // One underway stage in the reply, yet two children are expected in the layout.
        assertEquals(2, stages.childCount)
        assertEquals(View.VISIBLE, stages.visibility)
        // The feedback form stays hidden on the month history.
        assertEquals(View.GONE, activity.findViewById<View>(com.talletra.goddess.R.id.feedbackEditLayout).visibility)

        // a month picked on the time strip is asked for zero-padded
        val strip = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(com.talletra.goddess.R.id.id_7f0a1765)
        // The time range 2024-1 to 2024-6 fills the strip with unpadded labels, so May is found as
        // 2024-5.
        val may = (0 until strip.childCount).map { strip.getChildAt(it).findViewById<TextView>(com.talletra.goddess.R.id.tv_date) }
            .first { it.text.toString() == "2024-5" }
        assertTrue(activity.findViewById<View>(com.talletra.goddess.R.id.refresh_layout).height > 1000) // The record's rows leave the scroller its room
        tap(may)
        await { server.requests.any { it.endsWith("month=2024-05") } }
        assertTrue(server.requests.contains("GET /api/v25/fortune_month_history?order_id=7&rid=42&month=2024-05"))
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun anUnlockedYearHistoryOpensItsFeedbackFormWhoseChoicesAreSent() {
        // Builds three questions with option ids such as 2a and 2b for q=2; the 否 option's id
        // always ends in b.
        val questions = (1..3).joinToString(",") { q -> """{"title":"问$q","option":[{"id":"${q}a","option_name":"是"},{"id":"${q}b","option_name":"否"}]}""" }
        reply("api/v42/fortune_year_history", """{"code":200,"data":{"time":["2024"],"time_range":{"start_time":"2023","end_time":"2025"},
            "unlock_status":2,"is_show_animation_icon":0,"style_type":1,"ver":2,"fortune_year_stage":[],"unlock_recode_info":$unlock,
            "feedback":{"option_list":[$questions]}}}""")
        reply("api/v21/fortune_year_feedback", """{"code":200,"data":{"option_selected":["否"],"date":"2024"}}""")
        // isHistory here is the Int 2, while the month route passes 1 in its query.
        val intent = Intent(app, MonthAndYearHistoryFortuneActivity::class.java)
            .putExtra("isHistory", 2).putExtra("order_id", "7").putExtra("rid", "42").putExtra("year", "2024")
        val activity = Robolectric.buildActivity(MonthAndYearHistoryFortuneActivity::class.java, intent).setup().get()
        val form = activity.findViewById<View>(com.talletra.goddess.R.id.feedbackEditLayout)
        await { form.visibility == View.VISIBLE }
        assertTrue(server.requests.contains("GET /api/v42/fortune_year_history?order_id=7&rid=42&year=2024"))
        assertEquals(View.VISIBLE, form.visibility)
        shadowOf(Looper.getMainLooper()).idle()
        val choices = activity.findViewById<LinearLayout>(com.talletra.goddess.R.id.feedbackSelectLayout)
        // One choice row for each of the three questions.
        assertEquals(3, choices.childCount)
        for (q in 0 until 3) {
            // Searches each question's row for its 否 option and taps it.
            val no = views(choices.getChildAt(q)).first { it is TextView && it.text.toString() == "否" }
            tap(no)
        }
        tap(activity.findViewById(com.talletra.goddess.R.id.feedbackBtn))
        // bodies holds whole requests including their bodies, so the sent form fields can be
        // checked.
        await { server.bodies.any { it.startsWith("POST /api/v21/fortune_year_feedback") } }
        val sent = server.bodies.first { it.startsWith("POST /api/v21/fortune_year_feedback") }
        // Each question's choice goes out as selectN with its id, next to the year, and the
        // request itself is the failure message.
        assertTrue(sent, sent.contains("select1=1b") && sent.contains("select2=2b") && sent.contains("select3=3b") && sent.contains("year=2024"))
    }
}
