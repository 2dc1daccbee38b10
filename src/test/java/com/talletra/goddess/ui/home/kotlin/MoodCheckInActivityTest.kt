/*
 * Drives MoodCheckInActivity under Robolectric against a local reply server and checks its
 * calendar marks, its mood list, saving a mood and folding the calendar. JUnit builds a new
 * instance for each test, so each test gets its own temporary reply folder and server. The init
 * block hands the app singletons the Robolectric application, points the Retrofit client at that
 * server and writes the three replies the screen loads. A test that needs another reply overwrites
 * the file before it builds the activity. Waits poll conditions on child counts, the calendar's
 * private scheme map and the server's request list, and the server is stopped after each test.
 */
package com.talletra.goddess.ui.home.kotlin

import android.content.Intent
import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import app.mine.presenter.Replies
import appserver.ReplyServer
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.talletra.goddess.R
import com.talletra.goddess.databinding.ActivityMoodCheckInLayoutBinding
import com.talletra.goddess.databinding.LayoutMoodIndexSelectTagsItemBinding
import com.talletra.goddess.databinding.LayoutMoodIndexType2ItemBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.home.kotlin.activity.MoodCheckInActivity
import com.talletra.goddess.ui.home.kotlin.activity.ToggleMoodClickListener
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** The mood check-in colours the month's days by mood, marks the server's today and offers the first mood for a day not yet recorded; a picked mood with a reason is saved. */
@RunWith(RobolectricTestRunner::class)
class MoodCheckInActivityTest {
    /**
     * A fresh temporary folder per test instance; the reply for an API path is the file at that
     * path plus .json inside it.
     */
    private val replies = Files.createTempDirectory("mood").toFile()
    private val server = ReplyServer.start(replies)

    init {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        RetrofitClientManager.init(false, server.baseUrl())
        // One marked day, 2 March in #ff0000, and one mood type, so the legend ends with one
        // child; #ff0000 parses to Color.RED, which the first test expects of day 2.
        reply("api/v38/mood/get_mood_calendar", """{"day_list":[{"color":"#ff0000","time":"2024-03-02"}],"mood_type_list":[{"color":"#ff0000","name":"开心"}]}""")
        reply("api/v38/mood/get_mood_tags", """{"mood_list":[{"id":"1","name":"开心","icon":""},{"id":"2","name":"难过","icon":""}],"tag_list":[{"id":"9","name":"工作"}]}""")
        // server_time 2024-03-05 is the day marked as today, so the scheme map ends with two
        // entries: day 2's colour and day 5's today mark.
        reply("api/v38/mood/get_mood_index", """{"fortune_list":[],"mood_record_num_des":"已记录3天","note_times_list":[],"status":0,"tip":{},"server_time":"2024-03-05"}""")
    }

    /**
     * Wraps the data in the code 200 envelope and creates the folders of nested paths; writing the
     * same path again replaces the earlier reply.
     */
    private fun reply(path: String, data: String) = File(replies, "$path.json").apply { parentFile.mkdirs() }.writeText("""{"code":200,"data":$data}""")

    @After
    fun tearDown() = server.stop()

    @Test
    fun theMonthIsColouredByMoodAndAnUnrecordedDayOffersTheFirstMood() {
        // The date extra reaches the index request as its date query, here date=2024-03-02.
        val intent = Intent(ApplicationProvider.getApplicationContext(), MoodCheckInActivity::class.java).putExtra("date", "2024-03-02")
        val activity = Robolectric.buildActivity(MoodCheckInActivity::class.java, intent).setup().get()
        val screen = ActivityMoodCheckInLayoutBinding.bind(activity.findViewById(R.id.root))
        val (legend, content, calendar) = Triple(screen.bottomLayout, screen.contentLayout, screen.calendarView)
        @Suppress("UNCHECKED_CAST")
        val marks = CalendarView::class.java.getDeclaredField("schemes").apply { isAccessible = true }.get(calendar) as Map<String, Calendar>
        // Waits until both replies have been laid out: one legend entry, one content child and the
        // two marks.
        Replies.waitFor { legend.childCount == 1 && content.childCount == 1 && marks.size == 2 }
        assertTrue(server.requests.contains("GET /api/v38/mood/get_mood_index?date=2024-03-02"))
        assertEquals(Color.RED, marks.values.single { it.day == 2 }.schemeColor)
        // Day 5 is the one from the reply's server_time.
        assertEquals("isToday", marks.values.single { it.day == 5 }.scheme)
        assertEquals("开心", LayoutMoodIndexType2ItemBinding.bind(content.getChildAt(0)).textView1.text.toString())
    }

    @Test
    fun aPickedMoodWithAReasonIsSavedForTheDay() {
        // Replaces the index reply from the init block for this test, adding rank_tips; add_mood
        // answers with empty data.
        reply("api/v38/mood/get_mood_index", """{"fortune_list":[],"mood_record_num_des":"已记录3天","note_times_list":[],"status":0,"tip":{},"server_time":"2024-03-05","rank_tips":["小明记录了开心"]}""")
        reply("api/v38/mood/add_mood", "{}")
        val intent = Intent(ApplicationProvider.getApplicationContext(), MoodCheckInActivity::class.java).putExtra("date", "2024-03-02")
        val activity = Robolectric.buildActivity(MoodCheckInActivity::class.java, intent).setup().get()
        val screen = ActivityMoodCheckInLayoutBinding.bind(activity.findViewById(R.id.root))
        // Waits until the single content child shows a mood name before clicking it.
        Replies.waitFor { screen.contentLayout.childCount == 1 && LayoutMoodIndexType2ItemBinding.bind(screen.contentLayout.getChildAt(0)).textView1.text.isNotEmpty() }
        LayoutMoodIndexType2ItemBinding.bind(screen.contentLayout.getChildAt(0)).textView1.performClick()
        // After the click the content's first child is the reason layout, so it is bound as the
        // tags item.
        val reasons = LayoutMoodIndexSelectTagsItemBinding.bind(screen.contentLayout.getChildAt(0))
        // The first tag is the reply's only tag_list entry.
        assertEquals("工作", (reasons.flowLayout.getChildAt(0) as android.widget.TextView).text.toString())
        reasons.flowLayout.getChildAt(0).performClick()
        screen.submitText.performClick()
        // Saving counts as done once the POST to add_mood has been seen and the submit text is
        // hidden.
        Replies.waitFor { server.requests.contains("POST /api/v38/mood/add_mood") && screen.submitText.visibility == android.view.View.GONE }
        assertEquals(android.view.View.GONE, screen.submitText.visibility)
    }

    @Test
    fun theToggleFoldsAnOpenMonthToItsWeekAndOpensItAgain() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), MoodCheckInActivity::class.java).putExtra("date", "2024-03-02")
        val activity = Robolectric.buildActivity(MoodCheckInActivity::class.java, intent).setup().get()
        val screen = ActivityMoodCheckInLayoutBinding.bind(activity.findViewById(R.id.root))
        // The calendar library's layout holds its CalendarView.
        (screen.calendarView.parent as android.view.ViewGroup).removeView(screen.calendarView)
        screen.calendarLayout.addView(screen.calendarView)
        // Built directly on the header icon with the screen's binding; each onClick flips the
        // calendar layout, first from open to folded, then back.
        val toggle = ToggleMoodClickListener(screen.headerIcon, 0, screen)
        toggle.onClick(screen.headerIcon)
        assertFalse(screen.calendarLayout.isExpand)
        toggle.onClick(screen.headerIcon)
        assertTrue(screen.calendarLayout.isExpand)
    }
}
