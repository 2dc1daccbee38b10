/*
 * Runs the diary history and create screens under Robolectric against a local ReplyServer that
 * answers from JSON files written into a temp directory. The init block points the goddess.baseUrl
 * property at that server and rebuilds the API service before any activity is built. tearDown
 * stops the server and puts the property back. Each test works the screen through clicks, then
 * polls with Replies.waitFor until an adapter count, an event or a recorded request shows the
 * round trip finished.
 */
package com.talletra.goddess.ui.mine.activity

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.mine.presenter.Replies
import appserver.ReplyServer
import com.talletra.goddess.R
import com.talletra.goddess.base.BaseRequestCode
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.before_base.EventCenter
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.ui.home.activity.DailyFortuneDiaryCreateActivity
import com.talletra.goddess.ui.main.fragment.apiCallbacksOnMainThread
import com.talletra.goddess.util.routed
import eventbus.EventBusHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.greenrobot.eventbus.Subscribe
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.nio.file.Files

/** The fortune diary lists the archive's entries, a confirmed delete asks the server and drops the row, and a new entry is saved. */
@RunWith(RobolectricTestRunner::class)
class DailyFortuneDiaryHistoryActivityTest {
    /**
     * Each test instance gets its own directory, and the files written under it mirror request
     * paths: api/v25/note/fortune.json is what answers the GET on /api/v25/note/fortune asserted
     * below.
     */
    private val replies = Files.createTempDirectory("diary").toFile()
    private val server = ReplyServer.start(replies)
    /**
     * Read before init overwrites the property, so tearDown can restore the old value or clear it
     * if there was none.
     */
    private val baseUrl = System.getProperty("goddess.baseUrl")

    init {
        Replies.start().stop()
        // The property must be set before the rebuild, or the rebuilt service would still use the
        // old base URL.
        System.setProperty("goddess.baseUrl", server.baseUrl())
        Replies.rebuildApiService()
        apiCallbacksOnMainThread()
        // The id is also spliced in as the day of create_time, so only one-digit ids give a
        // well-formed day.
        fun entry(id: String) = """{"id":"$id","content":"diary $id","create_time":"2024-03-0$id","state":2,"mood":3,"from":{"remark":"r","time":"t","icon_url":""}}"""
        // A single page, with current_page equal to last_page, holding two entries; the tests wait
        // for at least two rows because of this.
        File(replies, "api/v25/note/fortune.json").apply { parentFile.mkdirs() }.writeText(
            """{"code":200,"data":{"current_page":1,"last_page":1,"data":[${entry("1")},${entry("2")}]}}""")
        // The delete reply carries code 200 with empty data.
        File(replies, "api/v2/note/fortune.json").apply { parentFile.mkdirs() }.writeText("""{"code":200,"data":{}}""")
    }

    @After
    fun tearDown() {
        server.stop()
        if (baseUrl == null) System.clearProperty("goddess.baseUrl") else System.setProperty("goddess.baseUrl", baseUrl)
        // Rebuilt after the property is restored, so later tests don't keep a service aimed at the
        // stopped server.
        Replies.rebuildApiService()
    }

    @Test
    fun entriesAreListedAndADeletedOneGoes() {
        val intent = routed("fortune_diary_history?rid=7")
        val activity = Robolectric.buildActivity(DailyFortuneDiaryHistoryActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.collect_recyclerView)
        // Loading finishes asynchronously, so the rows only appear after polling.
        Replies.waitFor { (list.adapter?.itemCount ?: 0) >= 2 }
        assertTrue(server.requests.contains("GET /api/v25/note/fortune?page=1&rid=7"))
        // Without a measure and layout pass the RecyclerView binds no holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_diary_delete).performClick()
        // Counted before confirming, so the test can check that exactly one row goes.
        val rows = list.adapter!!.itemCount
        // The delete button only opens a confirm dialog; the DELETE for id 1 is sent after its
        // ensure button is clicked.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_ensure).performClick()
        Replies.waitFor { list.adapter!!.itemCount < rows }
        shadowOf(Looper.getMainLooper()).idle() // ButterKnife's click debouncer opens again
        assertTrue(server.requests.contains("DELETE /api/v2/note/fortune?id=1"))
        assertEquals(rows - 1, list.adapter!!.itemCount)
    }

    /**
     * Keeps the data of note-count events only and ignores every other EventCenter code.
     */
    class Left { val counts = mutableListOf<Any?>(); @Subscribe fun on(e: EventCenter<*>) { if (e.eventCode == BaseRequestCode.DAILY_FORTUNE_NOTENUM_EVENTCODE) counts += e.data } }

    /** Opened from the daily fortune, a delete tells it how many entries are left. */
    @Test
    fun aDeleteFromTheDailyFortuneTellsHowManyAreLeft() {
        val left = Left().also { EventBusHelper.getDefault().register(it) }
        // The from=daily_fortune parameter is the only difference from the first test, and it is
        // what makes a count get posted.
        val activity = Robolectric.buildActivity(DailyFortuneDiaryHistoryActivity::class.java, routed("fortune_diary_history?rid=7&from=daily_fortune")).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.collect_recyclerView)
        Replies.waitFor { (list.adapter?.itemCount ?: 0) >= 2 }
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_diary_delete).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_ensure).performClick()
        Replies.waitFor { left.counts.isNotEmpty() }
        // Unregistered before asserting, so a failed assertion doesn't leave the subscriber on the
        // shared bus.
        EventBusHelper.getDefault().unregister(left)
        // Two entries less one deleted leaves 1.
        assertEquals(listOf(1), left.counts)
    }

    /** A new entry: the user taps an accuracy and a mood, writes a line and saves it, on a screen that scrolls to its 提交. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aNewEntryIsMarkedWrittenAndSaved() {
        // The reply for the save, written only for this test.
        File(replies, "api/v8/note/fortune.json").apply { parentFile.mkdirs() }.writeText("""{"code":200,"data":{"id":"3","content":"晴","create_time":"2024-03-03","state":2,"mood":1}}""")
        // Set before either activity is built, and reset in the finally block so other tests don't
        // inherit it.
        UserInstance.archivesInfo = ArchivesInfo(
            "7", "甲", 1, 1990, 5, 12, 8, 30, 8, null, null, null, null, null, null, "", 0,
            0, 0, 0, 0, 0, 0, null, null, 0, "u", "", "", "", "", "", "", "", "", "", "", "", "",
            1, null, 0, false, "J"
        )
        try {
            val history = Robolectric.buildActivity(DailyFortuneDiaryHistoryActivity::class.java, routed("fortune_diary_history?rid=7")).setup().get()
            history.findViewById<View>(R.id.icon_save).performClick()
            // Clicking icon_save starts the create screen, and its recorded intent is replayed
            // here.
            val create = Robolectric.buildActivity(DailyFortuneDiaryCreateActivity::class.java, shadowOf(history).nextStartedActivity).setup().get()
            fun tap(id: Int) = create.findViewById<TextView>(id).also { // seen with its word or image, scrolled to as a user does
                it.requestRectangleOnScreen(android.graphics.Rect(0, 0, it.width, it.height), true)
                shadowOf(Looper.getMainLooper()).idle()
                // Fails unless the view has a size, is at least partly on screen after scrolling,
                // and shows text or a drawable.
                assertTrue(it.width > 0 && it.height > 0 && it.getGlobalVisibleRect(android.graphics.Rect()) &&
                    (it.text.isNotEmpty() || it.compoundDrawablesRelative.any { d -> d != null }))
                it.performClick()
            }
            tap(R.id.daily_diary_zhun_radiobutton1)
            tap(R.id.daily_diary_mood_radiobutton2)
            create.findViewById<EditText>(R.id.daily_diary_edittext).setText("晴")
            // tap returns the view it clicked, so the submit button's label can be checked in the
            // same step.
            assertEquals("提交", tap(R.id.daily_diary_submit_btn).text.toString())
            // The POST may carry a query, so the wait matches on the prefix before the exact entry
            // is asserted.
            Replies.waitFor { server.requests.any { it.startsWith("POST /api/v8/note/fortune") } }
            assertTrue(server.requests.contains("POST /api/v8/note/fortune"))
        } finally {
            UserInstance.archivesInfo = null
        }
    }
}
