/*
 * Opens ConsultantReplyActivity for qid 9 against a local ReplyServer serving the consultant
 * replies. The first test reads the bottom tip and the first reply block, then opens the follow-up
 * input from the ask button and sends a follow-up. It expects the answer info to be fetched a
 * second time. The second test calls the reply block's look-all callback and expects the same
 * screen to start for the same qid. Requests are counted from server.requests, so the checks
 * depend on the exact paths the screen calls.
 */
package com.talletra.goddess.ui.answer.activity

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import appserver.ReplyServer
import com.example.module_ui.ConsultantReplyLayout
import com.talletra.goddess.R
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

/** The consultant's reply screen shows the reply and the follow-up bar; a follow-up is sent and the reply reloads. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["pl.droidsonroids.gif"], shadows = [ShadowGifInfoHandle::class])
class ConsultantReplyActivityTest {
    private val server = ReplyServer.start(File(javaClass.getResource("/replies/consultant")!!.toURI()))

    init {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppContextHolder.init(app); MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        RetrofitClientManager.init(false, server.baseUrl())
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Polls like the other screens' tests: it idles the looper, sleeps 10 ms, and gives up
     * silently after 10 seconds.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
    }

    /**
     * Counts answer-info loads: 1 after the screen opens, and 2 once a sent follow-up has made it
     * reload.
     */
    private fun infoLoads() = server.requests.count { it.startsWith("GET /api/v35/question_answer/get_answer_info") }

    @Test
    fun aFollowUpIsSentAndTheReplyReloads() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ConsultantReplyActivity::class.java).putExtra("qid", "9")
        val activity = Robolectric.buildActivity(ConsultantReplyActivity::class.java, intent).setup().get()
        val tip = activity.findViewById<TextView>(R.id.tv_bottom_tip)
        // The tip text is filled only from the answer-info reply, so a non-empty tip shows the
        // first load has been handled.
        waitFor { tip.text.isNotEmpty() }
        assertEquals("可追问一次", tip.text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.crl_info_first).visibility)

        val ask = activity.findViewById<TextView>(R.id.btn_ask)
        assertTrue(ask.isEnabled)
        ask.performClick()
        // The follow-up views are found through the activity window's decor view, where the ask
        // click has added them.
        val decor = activity.window.decorView
        assertEquals("追问须知", decor.findViewById<TextView>(R.id.tv_tip1).text.toString())
        decor.findViewById<EditText>(R.id.et_comment).setText("那感情呢？")
        decor.findViewById<View>(R.id.btn_send).performClick()
        // Waits for the reload rather than only the POST, since the reload is the last step after
        // a successful send.
        waitFor { infoLoads() == 2 }
        assertTrue(server.requests.any { it.startsWith("POST /api/v31/question_answer/add_question") })
        // Repeated after the wait because waitFor does not fail on timeout; exactly 2 also rules
        // out extra reloads.
        assertEquals(2, infoLoads())
    }

    @Test
    fun lookAllOpensTheSameQuestion() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ConsultantReplyActivity::class.java).putExtra("qid", "9")
        val activity = Robolectric.buildActivity(ConsultantReplyActivity::class.java, intent).setup().get()
        val reply = activity.findViewById<ConsultantReplyLayout>(R.id.crl_info_first)
        // The callback is set while the reply is bound, so its presence shows the reply has
        // loaded.
        waitFor { reply.lookAllClick != null }
        // Invoked directly, bypassing any view click.
        reply.lookAllClick!!()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ConsultantReplyActivity::class.java.name, opened.component!!.className)
        assertEquals("9", opened.getStringExtra("qid"))
    }
}
