/*
 * Opens AppealActivity for qid 77 against a local ReplyServer serving the appeal replies, then
 * walks through its form. The tag list loads, and the submit view stays disabled until both a
 * reason and an eleven-digit phone are entered. A click then posts the appeal and finishes the
 * activity. The local waitFor drives the paused main looper until a condition holds or 10 seconds
 * pass.
 */
package com.talletra.goddess.ui.answer.activity

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import appserver.ReplyServer
import com.talletra.goddess.R
import com.talletra.goddess.libbase.utils.BaseUtils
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
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File

/** The appeal screen lists the appeal tags, asks for a reason and a phone, and sends the appeal. */
@RunWith(RobolectricTestRunner::class)
class AppealActivityTest {
    private val server = ReplyServer.start(File(javaClass.getResource("/replies/appeal")!!.toURI()))

    init {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppContextHolder.init(app); MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        RetrofitClientManager.init(false, server.baseUrl())
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Idles the main looper and sleeps 10 ms per round so replies arriving on other threads get
     * delivered; it returns quietly on timeout, so the assertion after each call is what fails the
     * test.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
    }

    @Test
    fun aReasonAndAValidPhoneSendTheAppealAndCloseTheScreen() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), AppealActivity::class.java).putExtra("qid", "77")
        val activity = Robolectric.buildActivity(AppealActivity::class.java, intent).setup().get()
        val tags = activity.findViewById<RecyclerView>(R.id.listView)
        waitFor { (tags.adapter?.itemCount ?: 0) > 0 }
        // Checked again after the wait because waitFor never fails by itself; the served tag list
        // must hold exactly two tags.
        assertEquals(2, tags.adapter!!.itemCount)

        val submit = activity.findViewById<TextView>(R.id.fifthTextView)
        assertFalse(submit.isEnabled) // nothing is written yet
        // Phone first, with ten digits, then a reason, so the check below sees a short phone while
        // a reason is present.
        activity.findViewById<EditText>(R.id.etContact).setText("1380013800")
        activity.findViewById<EditText>(R.id.etReport).setText("没有回答我的问题")
        assertFalse(submit.isEnabled) // ten digits are not a phone number
        // Eleven digits, the same number with one more digit, turn the button on.
        activity.findViewById<EditText>(R.id.etContact).setText("13800138000")
        assertTrue(submit.isEnabled)
        // The counter shows the reason's length against 120: the reason has 8 characters.
        assertEquals("8/120", activity.findViewById<TextView>(R.id.firstTextView).text.toString())

        submit.performClick()
        // Finishing is the screen's response to a successful appeal reply, so this wait also
        // covers the POST going out.
        waitFor { activity.isFinishing }
        assertTrue(server.requests.contains("POST /api/v31/question_answer/question_appeal"))
        assertTrue(activity.isFinishing) // the appeal reply carries no data
    }
}
