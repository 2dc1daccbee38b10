package com.talletra.goddess.ui.answer.activity

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import app.mine.presenter.Replies
import app.mine.presenter.Replies.waitFor
import app.mine.presenter.assertSeen
import app.mine.presenter.tap
import app.mine.presenter.views
import appserver.ReplyServer
import com.talletra.goddess.R
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.answer.popup.AllReplyPopup
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.ui.main.kotlin.activity.AnswerActivity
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
import java.time.Duration

/** A Q&A feed row opens its discussion, which shows the question and its comments; 查看回复 on a comment opens its replies, closed by a finger on the close and whose input bar holds the words. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["pl.droidsonroids.gif"], shadows = [ShadowGifInfoHandle::class])
class AnswerScreensTest {
    private val server = ReplyServer.start(File(javaClass.getResource("/replies/discuss")!!.toURI()))

    init {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppContextHolder.init(app); MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        RetrofitClientManager.init(false, server.baseUrl())
    }

    @After
    fun tearDown() = server.stop()

    /** The row's view once the list is laid out (the paused looper runs no layout pass by itself). */
    private fun RecyclerView.row(position: Int): View? {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)?.itemView
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aFeedRowOpensItsDiscussionAndACommentItsReplies() {
        val feed = Robolectric.buildActivity(AnswerActivity::class.java).setup().get()
        val list = feed.findViewById<RecyclerView>(R.id.listView)
        waitFor { list.row(0)?.let { row -> views(row).any { it is TextView && it.text.toString() == "我的事业何时起色？" } } == true } // the feed has come: no banners, so no header row
        list.row(0)!!.performClick()
        val opened = shadowOf(feed).nextStartedActivity
        assertEquals(DiscussActivity::class.java.name, opened.component!!.className)
        assertEquals("7", opened.getStringExtra("qid"))

        val discuss = Robolectric.buildActivity(DiscussActivity::class.java, opened).setup().get()
        val question = discuss.findViewById<TextView>(R.id.metaTextFive)
        val comments = discuss.findViewById<RecyclerView>(R.id.listView)
        waitFor { question.text.isNotEmpty() && comments.row(1) != null }
        assertEquals("我的事业何时起色？", question.text.toString())
        assertEquals("1条讨论", discuss.findViewById<TextView>(R.id.secondTitle).text.toString())
        assertEquals("会好起来的", comments.row(1)!!.findViewById<TextView>(R.id.tv_discuss).text.toString())
        assertTrue(server.requests.contains("GET /api/v32/question_answer/question_detail?qid=7&page=1"))

        // 查看回复 opens the replies: its close shuts them, its input bar holds '回复 阿月' and sends a guest to log in
        fun popups() = views(discuss.window.decorView).filterIsInstance<AllReplyPopup>()
        fun openReplies(): AllReplyPopup {
            tap(Replies.rowOf(comments, 1).findViewById(R.id.layout_see_reply))
            val words = popups().single().findViewById<TextView>(R.id.etContent)
            waitFor { words.hint?.toString() == "回复 阿月" }
            return popups().single()
        }
        openReplies().findViewById<View>(R.id.ivClose).let { assertSeen(it); tap(it) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(0, popups().size)
        val bar = openReplies().findViewById<View>(R.id.leftContainer)
        assertTrue(server.requests.contains("GET /api/v32/question_answer/comment_reply_list?cid=31&page=1"))
        bar.findViewById<TextView>(R.id.etContent).let { assertTrue(it.isShown && it.height > 0 && it.hint.toString() == "回复 阿月") }
        MmKvUtils.remove("uid") // a guest: other tests in this JVM sign in
        tap(bar)
        assertEquals(LoginActivity::class.java.name, shadowOf(feed.application).nextStartedActivity.component!!.className)
    }
}
