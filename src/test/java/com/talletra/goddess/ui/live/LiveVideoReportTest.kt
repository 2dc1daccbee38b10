package com.talletra.goddess.ui.live

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.RadioButton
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

/** J-171: reporting a live-room chat message: the chosen reason goes to the server with the room's ids, and the page closes. */
@RunWith(RobolectricTestRunner::class)
class LiveVideoReportTest {
    private val replies = Files.createTempDirectory("livereport").toFile()
    private val server = ReplyServer.start(replies)
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    init {
        AppContextHolder.init(app)
        UserInstance.applicationContext = app
        MmKvUtils.init(app)
        BaseUtils.init(app)
        UserInfoUtils.setApplicationContext(app)
        RetrofitClientManager.init(false, server.baseUrl())
        MmKvUtils.put("live_id", "12")
        MmKvUtils.put("live_record_id", "34")
        File(replies, "api/v27/live/message_report.json").apply { parentFile.mkdirs() }
            .writeText("""{"code":200,"msg":"ok","data":"ok"}""")
    }

    @After
    fun tearDown() = server.stop()

    private fun open() = Robolectric.buildActivity(LiveVideoReportActivity::class.java,
        Intent(app, LiveVideoReportActivity::class.java).putExtra("liveMsg", "hello room").putExtra("msgId", "m1")).setup().get()

    @Test
    fun aChosenReasonIsSentAndThePageCloses() {
        val page = open()
        assertEquals("hello room", page.findViewById<TextView>(R.id.textLabel1).text.toString())
        page.findViewById<RadioButton>(R.id.reasonRadio2).isChecked = true
        page.findViewById<RadioButton>(R.id.reasonRadio3).isChecked = true
        assertFalse(page.findViewById<RadioButton>(R.id.reasonRadio2).isChecked)
        page.findViewById<View>(R.id.secondTextView).performClick()
        val end = System.currentTimeMillis() + 10_000
        while (!page.isFinishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(page.isFinishing)
        assertEquals(listOf("POST /api/v27/live/message_report"), server.requests)
    }

    @Test
    fun withoutAReasonNothingIsSent() {
        val page = open()
        page.findViewById<View>(R.id.secondTextView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请填写举报原因", ShadowToast.getTextOfLatestToast())
        assertTrue(server.requests.isEmpty())
        assertFalse(page.isFinishing)
    }
}
