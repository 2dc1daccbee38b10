/*
 * Checks the mood diary screen against its own ReplyServer. The server's replies are JSON files
 * written into a fresh temp directory, at paths that mirror the request paths. The init block
 * readies the app helpers and points RetrofitClientManager at the server before any activity
 * exists, so the screen's first request reaches it. The test lists two moods and opens the second
 * one's page and its fortune link. It then deletes the first through the confirm dialog and checks
 * that the row count drops by one and that a DELETE with id 1 reached the server.
 */
package com.talletra.goddess.ui.mine.activity

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import app.mine.presenter.Replies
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
import org.robolectric.shadows.ShadowDialog
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** The mood diary lists the kept moods, and a confirmed delete asks the server and drops the row. */
@RunWith(RobolectricTestRunner::class)
class NewDailyFortuneDiaryHistoryActivityTest {
    /**
     * A new temp directory for each instance keeps each test's reply files apart.
     */
    private val replies = Files.createTempDirectory("mooddiary").toFile()
    private val server = ReplyServer.start(replies)

    init {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        // This must run before the activity is built, or its list request would not reach this
        // server.
        RetrofitClientManager.init(false, server.baseUrl())
        // entry puts the id into the content and the date, so entry 2 is dated 2024-03-02, the
        // time the fortune link must pass on.
        fun entry(id: String) = """{"id":"$id","content":"mood $id","create_time":"2024-03-0$id","mood_name":"开心"}"""
        // mkdirs creates api/v38/mood first, so del.json can be written into the same folder.
        File(replies, "api/v38/mood/list.json").apply { parentFile.mkdirs() }.writeText(
            """{"code":200,"data":{"current_page":1,"last_page":1,"data":[${entry("1")},${entry("2")}]}}""")
        File(replies, "api/v38/mood/del.json").writeText("""{"code":200,"data":{}}""")
    }

    @After
    fun tearDown() {
        server.stop()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theMoodsAreListedAndADeletedOneGoes() {
        val activity = Robolectric.buildActivity(NewDailyFortuneDiaryHistoryActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.listView)
        Replies.waitFor { (list.adapter?.itemCount ?: 0) >= 2 }
        assertTrue(server.requests.contains("GET /api/v38/mood/list?page=1"))
        // Measuring and laying the list out by hand binds its rows, so
        // findViewHolderForAdapterPosition returns holders for positions 0 and 1.
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        // The count before the delete is kept so the drop can be checked against it.
        val rows = list.adapter!!.itemCount
        // a kept mood opens its page, whose 查看运势详情 opens that day's fortune
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.iv_edit).performClick()
        val page = Robolectric.buildActivity(NewDailyFortuneDiaryDetailActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val day = page.findViewById<TextView>(R.id.tagText)
        app.mine.presenter.assertSeen(day, "查看运势详情")
        app.mine.presenter.tap(day)
        val fortune = shadowOf(page).nextStartedActivity
        // Class name and time are compared as one pair, so a failure shows both.
        assertEquals(com.talletra.goddess.ui.home.fortune.activity.HomeFortuneActivity::class.java.name to "2024-03-02", fortune.component!!.className to fortune.getStringExtra("time"))
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.iv_delete).performClick()
        // The delete request goes out only after the dialog's ensure button is clicked.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_ensure).performClick()
        Replies.waitFor { list.adapter!!.itemCount < rows }
        shadowOf(Looper.getMainLooper()).idle() // ButterKnife's click debouncer opens again
        assertTrue(server.requests.contains("DELETE /api/v38/mood/del?id=1"))
        assertEquals(rows - 1, list.adapter!!.itemCount)
    }
}
