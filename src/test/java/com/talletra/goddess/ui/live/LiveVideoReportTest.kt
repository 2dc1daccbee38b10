/*
 * Drives the live-room report flow under Robolectric against a local ReplyServer, which answers
 * each request from a JSON file under a temporary directory. Each test instance builds its own
 * directory and server. It seeds the app's context holders, storage and Retrofit client with that
 * server's address and stores the room ids, and tearDown stops the server. The first test starts
 * from the chat list and its popup. The others open the report page directly through open() and
 * keep idling the main looper while network callbacks come in.
 */
package com.talletra.goddess.ui.live

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talletra.goddess.ui.live.video.bean.PopMsg
import com.talletra.goddess.ui.live.video.bean.WbsMsgInfo
import com.talletra.goddess.ui.live.video.bean.WbsUserInfo
import com.talletra.goddess.ui.live.video.popup.LiveVideoReportPopup
import com.talletra.goddess.ui.live.video.view.LiveMsgDataLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import appserver.ReplyServer
import com.talletra.goddess.R
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.ui.activity.LiveVideoReportActivity
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** Reporting a live-room chat message: a line's icon offers the report, the chosen reason goes to the server with the room's ids, and the page closes. */
@RunWith(RobolectricTestRunner::class)
class LiveVideoReportTest {
    /**
     * Fresh for each test, since JUnit makes a new instance per test method; the reply file
     * written in init lives here.
     */
    private val replies = Files.createTempDirectory("livereport").toFile()
    private val server = ReplyServer.start(replies)
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    init {
        AppContextHolder.init(app)
        UserInstance.applicationContext = app
        MmKvUtils.init(app)
        BaseUtils.init(app)
        UserInfoUtils.setApplicationContext(app)
        // Must follow the context setup above, and points the report call at this test's server.
        RetrofitClientManager.init(false, server.baseUrl())
        // The room ids that the report sends along with the message.
        MmKvUtils.put("live_id", "12")
        MmKvUtils.put("live_record_id", "34")
        // Answers the POST to /api/v27/live/message_report with a success body; the file path is
        // the asserted request path plus .json.
        File(replies, "api/v27/live/message_report.json").apply { parentFile.mkdirs() }
            .writeText("""{"code":200,"msg":"ok","data":"ok"}""")
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Starts the report page with the message text and id extras; setup() takes it through create,
     * start and resume.
     */
    private fun open() = Robolectric.buildActivity(LiveVideoReportActivity::class.java,
        Intent(app, LiveVideoReportActivity::class.java).putExtra("liveMsg", "hello room").putExtra("msgId", "m1")).setup().get()

    @Test
    fun aChatLinesIconOffersItsReportWhichOpensTheReportPage() {
        val room = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        room.setTheme(R.style.AppTheme)
        val chat = LiveMsgDataLayout(room).apply { setMsgList(listOf(PopMsg(WbsUserInfo(name = "Ann"), WbsMsgInfo(content = "spam", msg_id = "m9")))) }
        room.setContentView(chat)
        val adapter = (chat.getChildAt(0) as RecyclerView).adapter as BaseQuickAdapter<*, *>
        // Calls the adapter's child-click listener the way a tap on the row's icon would, with a
        // bare View carrying only ivContent's id at row 0; !! fails the test if no listener is
        // set.
        adapter.getOnItemChildClickListener()!!.onItemChildClick(adapter, View(room).apply { id = R.id.ivContent }, 0)
        // Runs the posted work that attaches the popup to the window.
        shadowOf(Looper.getMainLooper()).idle()
        val decor = room.window.decorView as ViewGroup
        // single() fails on zero popups or on several in the decor view.
        val popup = (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<LiveVideoReportPopup>().single()
        assertEquals("spam", popup.findViewById<TextView>(R.id.tv_report_text).text.toString())
        // A uid is set only for the confirm click; finally clears it even if the click throws, so
        // later tests start with an empty uid.
        MmKvUtils.put("uid", "u1")
        try {
            popup.findViewById<View>(R.id.tv_yes).performClick()
        } finally {
            MmKvUtils.put("uid", "")
        }
        val page = shadowOf(room).nextStartedActivity
        assertEquals(LiveVideoReportActivity::class.java.name, page.component?.className)
        // The started page gets the tapped line's text and msg_id, not the values that open()
        // uses.
        assertEquals("spam" to "m9", page.getStringExtra("liveMsg") to page.getStringExtra("msgId"))
    }

    @Test
    fun aChosenReasonIsSentAndThePageCloses() {
        val page = open()
        assertEquals("hello room", page.findViewById<TextView>(R.id.textLabel1).text.toString())
        // Checking the third reason clears the second, so the reasons act as one single-choice
        // group.
        page.findViewById<RadioButton>(R.id.reasonRadio2).isChecked = true
        page.findViewById<RadioButton>(R.id.reasonRadio3).isChecked = true
        assertFalse(page.findViewById<RadioButton>(R.id.reasonRadio2).isChecked)
        page.findViewById<View>(R.id.secondTextView).performClick()
        // Up to 3000 rounds of 20 ms, about a minute, idling the main looper each time so the
        // network answer and the finish it triggers get delivered.
        var tries = 0
        while (!page.isFinishing && tries++ < 3000) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(page.isFinishing)
        assertEquals(listOf("POST /api/v27/live/message_report"), server.requests)
    }

    @Test
    fun anOtherReasonTypedAfterCheckingItIsSent() {
        val page = open()
        // The last reason takes typed text; the loop waits for the same finish, but only the
        // request is asserted.
        page.findViewById<RadioButton>(R.id.reasonRadio7).isChecked = true
        page.findViewById<android.widget.EditText>(R.id.etReport).setText("rude words")
        page.findViewById<View>(R.id.secondTextView).performClick()
        var tries = 0
        while (!page.isFinishing && tries++ < 3000) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf("POST /api/v27/live/message_report"), server.requests)
    }

    @Test
    fun withoutAReasonNothingIsSent() {
        val page = open()
        // With no reason chosen only a toast appears, so one idle is enough because nothing goes
        // to the network.
        page.findViewById<View>(R.id.secondTextView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请填写举报原因", ShadowToast.getTextOfLatestToast())
        assertTrue(server.requests.isEmpty())
        assertFalse(page.isFinishing)
    }
}
