/*
 * Tests the sky calendar against a per-test ReplyServer, with the month's marks written in init
 * and the day detail written by each test. The API is pointed at the server through a system
 * property and a rebuilt ApiService, and callbacks move to the main thread before the activity
 * opens on 2026-03-05. idleUntil polls the main looper for up to thirty seconds of wall time. The
 * first test also rewrites the detail reply so that a tapped day's load can be told from the first
 * one.
 */
package com.talletra.goddess.ui.main

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.mine.presenter.Replies
import appserver.ReplyServer
import com.haibin.calendarview.CalendarView
import com.talletra.goddess.R
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.ui.main.activity.AstroCalendarActivity
import com.talletra.goddess.ui.main.fragment.apiCallbacksOnMainThread
import com.talletra.goddess.ui.main.view.calendar.CustomMonthView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** The sky calendar opens on the given day, marks the month's sky events on their days and loads a tapped day's detail. */
@RunWith(RobolectricTestRunner::class)
class AstroCalendarActivityTest {
    private val replies = Files.createTempDirectory("calendar").toFile()
    private val server = ReplyServer.start(replies)

    init {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app)
        // One mark falls on the ninth and one carries the unparseable date bad; only the ninth's
        // mark is asserted.
        File(replies, "api/v19/astro_calendar_month.json").apply { parentFile.mkdirs() }.writeText(
            """{"code":200,"data":{"astro":[{"date":"2026-03-09","type":1,"desc":"Mercury stations"},{"date":"bad","type":1,"desc":"x"}]}}""")
        System.setProperty("goddess.baseUrl", server.baseUrl())
        Replies.rebuildApiService()
    }

    @After
    fun tearDown() = server.stop()

    private fun idleUntil(done: () -> Boolean) {
        // A wall-clock deadline of 30 s rather than a count, idling every 20 ms.
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    @Test
    fun theMonthsMarksLandOnTheirDaysAndATappedDayLoadsItsDetail() {
        // The first day's detail; the file is rewritten later, and each request is answered from
        // the file's current contents.
        val detail = File(replies, "api/v20/astro_calendar_info.json").apply { parentFile.mkdirs(); writeText("""{"code":200,"data":{"now_astro":{"title":"Moon in Leo","info_list":["a"]}}}""") }
        val intent = Intent(ApplicationProvider.getApplicationContext(), AstroCalendarActivity::class.java).putExtra("astroDate", "2026-03-05")
        apiCallbacksOnMainThread()
        val activity = Robolectric.buildActivity(AstroCalendarActivity::class.java, intent).setup().get()
        val title = activity.findViewById<TextView>(R.id.calendar_current_astro_title)
        idleUntil { title.text.toString() == "Moon in Leo" } // the first day's detail, then the tapped day's
        detail.writeText("""{"code":200,"data":{"now_astro":{"title":"Sun in Aries","info_list":["a"]}}}""")
        val calendar = activity.findViewById<CalendarView>(R.id.calendar_view)
        assertTrue(calendar.getChildAt(0) is CustomMonthView)
        // The header shows the month of astroDate.
        assertEquals("2026/03", activity.findViewById<TextView>(R.id.calendar_time_text).text.toString())
        // astroDate selects the fifth.
        assertEquals(5, calendar.selectedCalendar.day)
        // Waits for the month request, asked as date=2026-03; the loop after it selects the ninth
        // on each pass until its schemes arrive, which also loads the ninth's detail.
        idleUntil { server.requests.contains("GET /api/v19/astro_calendar_month?date=2026-03") }
        // the month's answer reaches the main thread some time after the server has the request
        idleUntil { calendar.scrollToCalendar(2026, 3, 9); calendar.selectedCalendar.schemes != null }
        val marks = calendar.selectedCalendar.schemes
        // Only the valid entry's desc lands on the ninth.
        assertEquals(listOf("Mercury stations"), marks.map { it.scheme })
        assertEquals(0xFF4B93FF.toInt(), marks[0].shcemeColor)
        idleUntil { title.text.toString() == "Sun in Aries" } // its answer has come, so none lands after the test
        // The detail request names the tapped day.
        assertTrue(server.requests.any { it.startsWith("GET /api/v20/astro_calendar_info?date=2026-03-09") })
    }

    /** A day whose detail has no running astro list is left (paused) without a crash. */
    @Test
    fun aDayWithoutRunningAstroCanBeLeft() {
        File(replies, "api/v20/astro_calendar_info.json").apply { parentFile.mkdirs() }.writeText("""{"code":200,"data":{"now_astro":{"title":"Moon in Leo","info_list":["a"]}}}""")
        val intent = Intent(ApplicationProvider.getApplicationContext(), AstroCalendarActivity::class.java)
            .putExtra("astroDate", "2026-03-05").putExtra("forward_address_name", "home")
        apiCallbacksOnMainThread()
        val controller = Robolectric.buildActivity(AstroCalendarActivity::class.java, intent).setup()
        val title = controller.get().findViewById<TextView>(R.id.calendar_current_astro_title)
        // The detail is in place before the pause.
        idleUntil { title.text.toString() == "Moon in Leo" }
        assertEquals("Moon in Leo", title.text.toString())
        controller.pause()
    }
}
