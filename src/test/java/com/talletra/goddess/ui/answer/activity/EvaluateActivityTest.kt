/*
 * Opens EvaluateActivity for qid 31 against a local ReplyServer serving the evaluate replies;
 * titleCode chooses between rating afresh (0) and viewing a saved rating (1). The first test sets
 * one star and checks the tag list. It then checks that submitting without a reason only shows a
 * toast. After a reason is filled in, it expects the comment to be posted and the screen to
 * finish. The second test expects the saved reason, stars and tags to load from
 * user_questions_comment, with the reason locked and submit hidden.
 */
package com.talletra.goddess.ui.answer.activity

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import appserver.ReplyServer
import com.talletra.goddess.R
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.willy.ratingbar.ScaleRatingBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File

/** Rating a master's answer (stars pick the tag set; a low rating needs a reason) and viewing a saved rating. */
@RunWith(RobolectricTestRunner::class)
class EvaluateActivityTest {
    private val server = ReplyServer.start(File(javaClass.getResource("/replies/evaluate")!!.toURI()))

    init {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppContextHolder.init(app); MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        RetrofitClientManager.init(false, server.baseUrl())
    }

    @After
    fun tearDown() = server.stop()

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
    }

    /**
     * Builds the activity through setup() with the extras it reads: qid, the master's nickName and
     * titleCode.
     */
    private fun open(titleCode: Int) = Robolectric.buildActivity(
        EvaluateActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), EvaluateActivity::class.java)
            .putExtra("qid", "31").putExtra("nickName", "Vega").putExtra("titleCode", titleCode)
    ).setup().get()

    @Test
    fun oneStarShowsItsTagsAndIsSentOnlyWithAReason() {
        val activity = open(0)
        waitFor { server.requests.any { it.contains("get_comment_tag") } && !ShadowDialog.getLatestDialog().isShowing } // and its reply: the loading dialog is gone
        // One more idle runs anything still queued on the main looper before the stars are set.
        shadowOf(Looper.getMainLooper()).idle()
        val stars = activity.findViewById<ScaleRatingBar>(R.id.id_7f0a1555)
        val tags = activity.findViewById<RecyclerView>(R.id.lablesRv)
        // Setting the rating picks the one-star tag set, so the count below is for that set.
        stars.rating = 1f
        assertEquals(2, tags.adapter!!.itemCount)

        val submit = activity.findViewById<TextView>(R.id.skipTv)
        submit.performClick()
        // Without a reason, submit only shows this toast and sends nothing.
        assertEquals("请填写理由!", ShadowToast.getTextOfLatestToast())
        assertFalse(server.requests.any { it.contains("answer_comment") })

        activity.findViewById<EditText>(R.id.etReason).setText("没看懂")
        // The counter shows the reason's length against 60: the reason has 3 characters.
        assertEquals("3/60", activity.findViewById<TextView>(R.id.secondTextView).text.toString())
        submit.isClickable = true
        submit.performClick()
        // The screen finishes once the reply to the posted comment comes back.
        waitFor { activity.isFinishing }
        assertTrue(server.requests.contains("POST /api/v31/question_answer/answer_comment"))
    }

    @Test
    fun aSavedRatingIsShownReadOnly() {
        val activity = open(1)
        val reason = activity.findViewById<EditText>(R.id.etReason)
        // The saved reason arrives with the user_questions_comment reply, so non-empty text shows
        // the load is done.
        waitFor { reason.text.isNotEmpty() }
        assertEquals("解读很细", reason.text.toString())
        // Read-only: the reason cannot be edited, the saved four stars are shown and submit is
        // gone.
        assertFalse(reason.isEnabled)
        assertEquals(4f, activity.findViewById<ScaleRatingBar>(R.id.id_7f0a1555).rating)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.skipTv).visibility)
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.lablesRv).adapter!!.itemCount)
        assertTrue(server.requests.contains("GET /api/v31/question_answer/user_questions_comment?qid=31"))
    }
}
