/*
 * Drives SendQuestionActivity under Robolectric against a local reply server. A draft kept in MmKv
 * under aq_save_draft fills the form, a click on labelEight sends it, and an empty supplement
 * stops the send with a toast. The init block sets up the app helpers and the user id for each
 * test instance, and points Retrofit at that instance's server; tearDown stops the server and
 * removes the keys the init block wrote. Tests poll through waitFor, which runs the main looper
 * until a condition holds. One test starts a second server from an edited copy of the replies,
 * then points Retrofit back at the first server.
 */
package com.talletra.goddess.ui.answer.activity

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import appserver.ReplyServer
import com.talletra.goddess.R
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.libbase.view.tablayout.CommonTabLayout
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File

/** Asking a question: a kept draft comes back into the form, and sending it creates the question and closes the screen; a question without a description is not sent. */
@RunWith(RobolectricTestRunner::class)
class SendQuestionActivityTest {
    /**
     * A field, so JUnit's fresh instance per test method gives every test its own server with an
     * empty request list. Its replies are read from the resource folder /replies/answer.
     */
    private val server = ReplyServer.start(File(javaClass.getResource("/replies/answer")!!.toURI()))

    init {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The app-wide helpers get the test application as their context before Retrofit is
        // initialised and before any activity is built below.
        AppContextHolder.init(app); MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        // Points the API client at this instance's server. The fixed-type test calls this again to
        // switch servers, then restores this one.
        RetrofitClientManager.init(false, server.baseUrl())
        // commit() writes synchronously, so the uid is stored before the activity is set up.
        UserInstance.preferences.edit().putString("uid", "u1").commit()
        MmKvUtils.put("showWebDialog", false) // the guide page would load in a WebView
    }

    /**
     * Undoes the init block: the server stops, and the uid and guide flag are removed so later
     * tests start without them. RetrofitClientManager is left as it is.
     */
    @After
    fun tearDown() {
        server.stop()
        UserInstance.preferences.edit().remove("uid").commit()
        MmKvUtils.remove("showWebDialog")
    }

    /**
     * Each round idles the main looper and then sleeps 10 ms, until done() is true or 10 s have
     * passed. It returns in either case, so a timeout shows up as a failing assert afterwards.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
    }

    @Test
    fun aDraftIsSentAsANewQuestion() {
        // The draft is written before the activity is set up, because the form is checked against
        // it once the intro request has gone out. The supplement is non-empty, so the send is not
        // refused.
        MmKvUtils.put("aq_save_draft", """{"question":"今年工作运如何","supplement":"想换工作","imgList":[],"archivesList":[]}""")
        val intent = Intent(ApplicationProvider.getApplicationContext(), SendQuestionActivity::class.java).putExtra("qid", "0")
        val controller = Robolectric.buildActivity(SendQuestionActivity::class.java, intent).setup()
        val activity = controller.get()
        // The create_question_intro GET marks the point by which the form should hold the draft's
        // question in labelOne and its supplement in labelFive.
        waitFor { server.requests.any { it.startsWith("GET /api/v33/question_answer/create_question_intro") } }
        assertEquals("今年工作运如何", activity.findViewById<TextView>(R.id.labelOne).text.toString())
        assertEquals("想换工作", activity.findViewById<TextView>(R.id.labelFive).text.toString())

        // labelEight sends the form. The test expects a create_question POST, a finishing activity
        // and the draft key gone.
        activity.findViewById<TextView>(R.id.labelEight).performClick()
        waitFor { activity.isFinishing }
        assertTrue(server.requests.any { it.startsWith("POST /api/v50/question_answer/create_question") })
        assertTrue(activity.isFinishing)
        assertNull(MmKvUtils.getString("aq_save_draft", null))
    }

    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun aQuestionOfAFixedTypeLocksItsRewardTab() {
        // The intro reply is copied into a temp folder, and its question_type is changed from 0 to
        // 2. The replace only takes effect if the JSON holds exactly "question_type":0 with no
        // spaces.
        val folder = tmp.newFolder()
        File(javaClass.getResource("/replies/answer")!!.toURI()).copyRecursively(folder)
        val intro = File(folder, "api/v33/question_answer/create_question_intro.json")
        intro.writeText(intro.readText().replace("\"question_type\":0", "\"question_type\":2"))
        val locked = ReplyServer.start(folder)
        // From here, requests go to the edited server. The finally block points Retrofit back at
        // this instance's server and stops the edited one.
        RetrofitClientManager.init(false, locked.baseUrl())
        try {
            val intent = Intent(ApplicationProvider.getApplicationContext(), SendQuestionActivity::class.java).putExtra("qid", "0")
            val activity = Robolectric.buildActivity(SendQuestionActivity::class.java, intent).setup().get()
            val tabs = activity.findViewById<CommonTabLayout>(R.id.id_7f0a1394)
            waitFor { tabs.currentTab == 2 }
            assertEquals(2, tabs.currentTab) // question type 2 is a dice question
            // A raw ACTION_DOWN at the origin of the tab at index 0. The screen refuses the switch
            // with a toast, and the current tab stays 2.
            tabs.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("该问题不支持其它悬赏类型", ShadowToast.getTextOfLatestToast())
            assertEquals(2, tabs.currentTab)
        } finally {
            locked.stop()
            RetrofitClientManager.init(false, server.baseUrl())
        }
    }

    @Test
    fun aQuestionWithoutADescriptionIsNotSent() {
        MmKvUtils.put("aq_save_draft", """{"question":"今年工作运如何","supplement":"","imgList":[],"archivesList":[]}""")
        val intent = Intent(ApplicationProvider.getApplicationContext(), SendQuestionActivity::class.java).putExtra("qid", "0")
        val activity = Robolectric.buildActivity(SendQuestionActivity::class.java, intent).setup().get()
        // Any recorded request means the screen has begun loading. Only then is the send clicked.
        waitFor { server.requests.isNotEmpty() }
        activity.findViewById<TextView>(R.id.labelEight).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请输入问题描述！", ShadowToast.getTextOfLatestToast())
        // Matches create_question with or without a query. create_question_intro, which the screen
        // still requests, matches neither test, since it has no "create_question?" and does not
        // end in "create_question".
        assertFalse(server.requests.any { it.contains("create_question?") || it.endsWith("create_question") })
        assertFalse(activity.isFinishing)
        // Removed here because tearDown does not clear aq_save_draft.
        MmKvUtils.remove("aq_save_draft")
    }
}
