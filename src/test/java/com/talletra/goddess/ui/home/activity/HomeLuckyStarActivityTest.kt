/*
 * Drives HomeLuckyStarActivity and the HomeSubmitProblemActivity it starts, using a ReplyServer
 * that reads JSON replies from a fresh temp directory. init writes a default index reply with two
 * draws left and an empty list. A test may overwrite that file or add others before building an
 * activity. Tests wait on button text or list rows, then check the started intents and the request
 * lines the server logged.
 */
package com.talletra.goddess.ui.home.activity

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.mine.presenter.Replies
import appserver.ReplyServer
import com.talletra.goddess.R
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.ui.main.fragment.apiCallbacksOnMainThread
import com.talletra.goddess.ui.mine.activity.MineLuckyStarActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.nio.file.Files

/** The lucky-star page asks for today's draws on showing, opens the draw button when draws are left, and its history icon leads to the history; my star's 去提问 opens its question page. */
@RunWith(RobolectricTestRunner::class)
class HomeLuckyStarActivityTest {
    /**
     * Each test instance gets its own directory, so a reply one test overwrites does not carry
     * into another.
     */
    private val replies = Files.createTempDirectory("luckystar").toFile()
    private val server = ReplyServer.start(replies)

    init {
        Replies.start().stop()
        System.setProperty("goddess.baseUrl", server.baseUrl())
        Replies.rebuildApiService()
        apiCallbacksOnMainThread() // the list is filled from Retrofit's callback, on the main thread as on a device
        // times is 2 here, and the first test expects the button to open for drawing with this
        // reply.
        File(replies, "api/v13/lucky_planet/index.json").apply { parentFile.mkdirs() }
            .writeText("""{"code":200,"data":{"last_time":0,"times":2,"list":[]}}""")
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun drawsLeftOpenTheDrawButton() {
        val activity = Robolectric.buildActivity(HomeLuckyStarActivity::class.java).setup().get()
        val button = activity.findViewById<TextView>(R.id.btn_getlucky_star)
        // Waits until the index reply has set the button text.
        Replies.waitFor { button.text.toString() == "领取幸运之星" }
        assertTrue(server.requests.contains("GET /api/v13/lucky_planet/index"))
        assertEquals("领取幸运之星", button.text.toString())
        assertTrue(button.isClickable)

        // Tapping the icon starts MineLuckyStarActivity, which is checked from the started intent.
        activity.findViewById<android.view.View>(R.id.icon_image).performClick()
        shadowOf(Looper.getMainLooper()).idle() // ButterKnife's click debouncer opens again for the tests after this one
        assertEquals(MineLuckyStarActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** My drawn star's 去提问 opens the question page for that star, whose 提交 sends the question. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun myStarsAskOpensItsQuestionPage() {
        // Gives times 0 and one row of mine, with isself 1, status 1 and pid 3. That row's
        // question button should read 去提问.
        File(replies, "api/v13/lucky_planet/index.json").writeText("""{"code":200,"data":{"last_time":0,"times":0,
            "list":[{"pid":"3","isself":1,"status":1,"prize":"幸运星","nickname":"Me","avatar":""}]}}""")
        val activity = Robolectric.buildActivity(HomeLuckyStarActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.lucky_result_recyclerview)
        // findViewById on the list searches its rows and gives null until the row is bound, hence
        // the safe calls.
        Replies.waitFor { list.findViewById<TextView>(R.id.button_lucky_question)?.text?.toString() == "去提问" }
        val ask = list.findViewById<TextView>(R.id.button_lucky_question)
        assertTrue(ask.isShown)
        ask.performClick()
        val next = shadowOf(activity).nextStartedActivity
        // A pair checks the class name and the pid, which must be 3, in one assertion.
        assertEquals(HomeSubmitProblemActivity::class.java.name to "3", next.component!!.className to next.getStringExtra("pid"))

        // The question reply is written only now, before the question page is built from the
        // started intent.
        File(replies, "lucky/planet/push_question.json").apply { parentFile.mkdirs() }.writeText("""{"code":200,"data":null}""")
        val question = Robolectric.buildActivity(HomeSubmitProblemActivity::class.java, next).setup().get()
        question.findViewById<android.widget.EditText>(R.id.submit_problem_edittext).setText("会顺利吗")
        val submit = question.findViewById<TextView>(R.id.btn_save)
        // The submit button must read 提交, be laid out with a size and be shown.
        assertTrue(submit.text.toString() == "提交" && submit.width > 0 && submit.height > 0 && submit.isShown)
        submit.performClick()
        shadowOf(Looper.getMainLooper()).idle() // ButterKnife's click debouncer opens again
        // This path has no /api prefix, unlike the other requests here.
        Replies.waitFor { "POST /lucky/planet/push_question" in server.requests }
        assertTrue("POST /lucky/planet/push_question" in server.requests)
    }

    /** A star drawn with no rows listed, asked from the result dialog's confirm, comes back from its question page without a crash. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aDrawnStarAskedFromTheDialogComesBack() {
        // The get reply gives pid 5, which the confirm must pass on as the question page's pid.
        File(replies, "api/v14/lucky_planet/get.json").apply { parentFile.mkdirs() }
            .writeText("""{"code":200,"data":{"pid":"5","status":1,"tip":"幸运星","times":1,"get_time":0}}""")
        UserInstance.preferences.edit().putString("uid", "u1").commit(); UserInstance.userIdLiveData.value = "u1"
        try {
            val activity = Robolectric.buildActivity(HomeLuckyStarActivity::class.java).setup().get()
            val button = activity.findViewById<TextView>(R.id.btn_getlucky_star)
            Replies.waitFor { button.text.toString() == "领取幸运之星" }
            Replies.tap(button)
            Replies.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
            Replies.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_lucky_star_ensure))
            // The question page is started for a result, so the test reads
            // nextStartedActivityForResult and answers with RESULT_OK.
            val next = shadowOf(activity).nextStartedActivityForResult
            assertEquals(HomeSubmitProblemActivity::class.java.name to "5", next.intent.component!!.className to next.intent.getStringExtra("pid"))
            // After the result, the activity must stay open and the dialog must no longer show.
            shadowOf(activity).receiveResult(next.intent, android.app.Activity.RESULT_OK, null)
            assertTrue(!activity.isFinishing && !ShadowDialog.getLatestDialog().isShowing)
        } finally {
            UserInstance.preferences.edit().remove("uid").commit(); UserInstance.userIdLiveData.value = null
        }
    }
}
