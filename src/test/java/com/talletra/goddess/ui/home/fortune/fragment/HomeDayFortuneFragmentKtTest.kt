/*
 * Hosts the day-fortune fragment in a Robolectric FragmentActivity and checks how it renders the
 * daily-fortune reply served by the local reply server. The constructor initialises the app
 * singletons and points RetrofitClientManager at the server. Each test writes
 * get_daily_fortune_info.json, adds the fragment with commitNow, then idles the main looper in a
 * bounded loop until the list or its chart fills, laying the list out at a fixed size so rows deep
 * in it are reachable by id. The first test checks the request's query and several rows and
 * expands a tip; the second loads a day with an adversity legend, rewrites the reply, calls
 * refreshFortune and checks the legend is emptied.
 */
package com.talletra.goddess.ui.home.fortune.fragment

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.mine.presenter.assertSeen
import app.mine.presenter.tap
import app.di.RetrofitClientManager
import appserver.ReplyServer
import com.talletra.goddess.R
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** The day page asks for the archive's fortune of the chosen day and shows it part by part. */
@RunWith(RobolectricTestRunner::class)
class HomeDayFortuneFragmentKtTest {
    private val replies = Files.createTempDirectory("dayfortune").toFile()
    private val server = ReplyServer.start(replies)

    init {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        RetrofitClientManager.init(false, server.baseUrl())
        MmKvUtils.put("hg", false) // out of review mode: the transport tools show
    }

    @After
    fun tearDown() = server.stop()

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theDayFortuneFillsTheListItems() {
        // Two fortune_list entries and one luck_adversity entry drive the chart and legend counts
        // below; the two lucky_name words come back joined by two spaces.
        File(replies, "api/v1/get_daily_fortune_info.json").apply { parentFile.mkdirs() }.writeText(
            """{"code":200,"data":{"time":[3],"fortune":[1],"lucky_name":["读书","会友"],"forbid_name":["远行"],"lucky_symbol":[],
            "fortune_list":[{"name":"爱情","color":"#ff0000","score":87},{"name":"事业","color":"#00ff00","score":60}],
            "luck_adversity":[{"name":"顺","color":"#0000ff"}],"guess_list":[{"text":"猜一猜","target":"local","link":"day"}],
            "transport_tool":{"card":{"title":"卡","des":"建议","img":""},"lucky_tie":{"title":"结缘","des":"互动"}},
            "revive_day":[{"name":"复活日","tips":"t","star_level":3}],"astro_tips":["静"],"fortune_advice":[],"astro_name":"水星"}}""")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Archive 42 and day 2024-03-01 reappear as rid and time in the request asserted below.
        val fragment = HomeDayFortuneFragmentKt.newInstance("42", "2024-03-01", false)
        // commitNow creates the fragment's view at once, so requireView works on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.listView)
        // Up to ten seconds of polling: each round idles the main looper so posted callbacks run,
        // then sleeps 20 ms while the server's reply comes back.
        val end = System.currentTimeMillis() + 10_000
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        // A 1080 px wide, up to 20000 px tall layout gives room for all rows at once, so
        // findViewById below can reach views in the later rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 20000)

        assertTrue(server.requests.contains("GET /api/v1/get_daily_fortune_info?rid=42&time=2024-03-01&index_into=0"))
        // Seven rows from this reply; the scroll to position 6 later targets the last of them.
        assertEquals(7, list.adapter!!.itemCount)
        assertEquals("读书  会友", list.findViewById<TextView>(R.id.dailyFortuneSuitText).text.toString())
        assertEquals("远行", list.findViewById<TextView>(R.id.dailyFortuneAvoidText).text.toString())
        // One chart child per fortune_list entry: two entries, two children.
        assertEquals(2, list.findViewById<LinearLayout>(R.id.dailyFortuneChartLayout).childCount)
        assertEquals("卡", list.findViewById<TextView>(R.id.tvCardTitle).text.toString())
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.guessContentLayout).visibility)

        // the Day Focus row's 展开, seen on the phone and tapped, shows its whole tip
        list.requestLayout(); list.scrollToPosition(6); shadowOf(Looper.getMainLooper()).idle() // at the phone's height, the list's end shown
        // Found after the scroll, in the Day Focus row at the list's end.
        val expand = list.findViewById<View>(R.id.layout_expand)
        assertSeen(expand.findViewById(R.id.tv_expand), "展开")
        tap(expand)
        // The label has flipped from 展开 to 收起, so the tip is now expanded.
        assertEquals("收起", list.findViewById<TextView>(R.id.tv_expand).text.toString())
    }

    /** A day without adversities, shown after one with them, shows no legend of the day before. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aDayWithoutAdversitiesShowsNoLegendOfTheDayBefore() {
        // One reply file is rewritten between the two loads, so the second request gets the new
        // day.
        val reply = File(replies, "api/v1/get_daily_fortune_info.json").apply { parentFile.mkdirs() }
        // Builds a reply with scores identical fortune_list entries and the given luck_adversity
        // body: day(1, x) gives one bar and one adversity, day(2, "") two bars and none.
        fun day(scores: Int, adversity: String) = """{"code":200,"data":{"time":[3],"fortune":[1],"lucky_name":[],"forbid_name":[],"lucky_symbol":[],
            "fortune_list":[${List(scores) { """{"name":"爱情","color":"#ff0000","score":87}""" }.joinToString(",")}],"luck_adversity":[$adversity],
            "revive_day":[],"astro_tips":[],"fortune_advice":[],"astro_name":"水星"}}"""
        reply.writeText(day(1, """{"name":"顺","color":"#0000ff"}"""))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = HomeDayFortuneFragmentKt.newInstance("42", "2024-03-01", false)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.listView)
        // Waits until the chart has n children, laying the list out each round; because the two
        // days have different bar counts, reaching 2 proves the second day is rendered before its
        // legend is checked.
        fun waitForBars(n: Int) {
            val end = System.currentTimeMillis() + 10_000
            while (list.findViewById<LinearLayout?>(R.id.dailyFortuneChartLayout)?.childCount != n && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
                list.layout(0, 0, 1080, 20000)
            }
        }
        waitForBars(1)
        // The first day's single adversity gives one legend child.
        assertEquals(1, list.findViewById<LinearLayout>(R.id.dailyFortuneCharthintContainer).childCount)
        reply.writeText(day(2, ""))
        // Reloads the fragment already shown for the next day, so any legend left from 2024-03-01
        // would still be in view.
        fragment.refreshFortune("42", "2024-03-02")
        waitForBars(2)
        // Zero children: the empty luck_adversity leaves nothing of the day before.
        assertEquals(0, list.findViewById<LinearLayout>(R.id.dailyFortuneCharthintContainer).childCount)
    }
}
