package com.talletra.goddess.ui.answer.activity

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import app.mine.presenter.Replies.waitFor
import appserver.ReplyServer
import com.talletra.goddess.R
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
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

/** J-161, J-162: a Q&A feed row opens its discussion, which shows the question and its comments; a comment opens its replies. */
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
    fun aFeedRowOpensItsDiscussionAndACommentItsReplies() {
        val feed = Robolectric.buildActivity(AnswerActivity::class.java).setup().get()
        val list = feed.findViewById<RecyclerView>(R.id.listView)
        waitFor { list.row(0) != null } // no banners, so no header row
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

        comments.row(1)!!.findViewById<View>(R.id.tv_discuss).performClick()
        waitFor { server.requests.any { it.startsWith("GET /api/v32/question_answer/comment_reply_list") } }
        assertTrue(server.requests.contains("GET /api/v32/question_answer/comment_reply_list?cid=31&page=1"))
    }
}
