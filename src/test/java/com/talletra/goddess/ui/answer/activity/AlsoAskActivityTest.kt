package com.talletra.goddess.ui.answer.activity

import android.app.Application
import android.content.Intent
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File

/** J-166: the guessed question shows its header counts and its evaluations. */
@RunWith(RobolectricTestRunner::class)
class AlsoAskActivityTest {
    private val server = ReplyServer.start(File(javaClass.getResource("/replies/answer")!!.toURI()))

    init {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppContextHolder.init(app); MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        RetrofitClientManager.init(false, server.baseUrl())
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun showsTheGuessedQuestionAndItsEvaluations() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), AlsoAskActivity::class.java).putExtra("qid", "9")
        val activity = Robolectric.buildActivity(AlsoAskActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_answer)
        waitFor { list.adapter!!.itemCount == 2 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val header = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("12人问过", header.findViewById<TextView>(R.id.tv_summary).text.toString())
        assertEquals("评价(1)", header.findViewById<TextView>(R.id.tv_comment).text.toString())
        assertEquals("很准", list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tvContent).text.toString())
        assertEquals(listOf("GET /api/v33/question_answer/guess_question?page=1&id=9"), server.requests)
    }
}
