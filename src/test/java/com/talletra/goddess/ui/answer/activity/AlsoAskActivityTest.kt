/*
 * Drives AlsoAskActivity under Robolectric against a local ReplyServer that answers from reply
 * files, then checks what the screen shows and which requests it sent. Each test instance starts
 * its server in a property initializer, points RetrofitClientManager at it in init, and stops it
 * after the test. The second test also starts its own server from a temporary directory and
 * rewrites that server's reply file between pages. Views are found by resource id, and private
 * members are read through reflection.
 */
package com.talletra.goddess.ui.answer.activity

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextSwitcher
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files
import java.time.Duration

/** The guessed question shows its header counts and its evaluations. */
@RunWith(RobolectricTestRunner::class)
class AlsoAskActivityTest {
    /**
     * Declared before the init block so the server is already running when its base URL is handed
     * to Retrofit; JUnit makes a fresh instance, and so a fresh server, for each test.
     */
    private val server = ReplyServer.start(File(javaClass.getResource("/replies/answer")!!.toURI()))

    /**
     * Sets up the app-wide helpers on the Robolectric application before any activity is built,
     * and routes every Retrofit call to the local server.
     */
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
        // setup() takes the activity through create, start and resume, and this is where it sends
        // its first request for the question given by the qid extra.
        val activity = Robolectric.buildActivity(AlsoAskActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_answer)
        // Two items: the header at position 0 and the one evaluation at position 1.
        waitFor { list.adapter!!.itemCount == 2 }
        // The paused main looper runs no layout pass by itself, so without this explicit measure
        // and layout at 1080×1920 no view holders exist and the lookups below return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val header = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("12人问过", header.findViewById<TextView>(R.id.tv_summary).text.toString())
        assertEquals("评价(1)", header.findViewById<TextView>(R.id.tv_comment).text.toString())
        assertEquals("很准", list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tvContent).text.toString())
        // Exactly one request: page 1, with the qid extra sent as id.
        assertEquals(listOf("GET /api/v33/question_answer/guess_question?page=1&id=9"), server.requests)
    }

    @Test
    fun aLaterPageWithFewerNamesKeepsTheNamesTurning() {
        val replies = Files.createTempDirectory("alsoask").toFile()
        val reply = File(replies, "api/v33/question_answer/guess_question.json").apply { parentFile.mkdirs() }
        // Overwrites the single reply file, so whichever page is requested next gets these names
        // and this one evaluation; last_page 2 leaves room for one more page.
        fun page(names: String, content: String) = reply.writeText(
            """{"code":200,"msg":"ok","data":{"question_info":{"question_title":"q","same_question_num":1,"evaluate_num":1,"user_list":[$names]},""" +
                """"evaluate_list":{"total":2,"last_page":2,"data":[{"nickname":"n","evaluate_content":"$content"}]}}}""")
        page("\"甲\",\"乙\",\"丙\"", "一")
        // This server is used only by this test; the field's server stays up until tearDown, and
        // the next test's init points Retrofit back at its own.
        val pages = ReplyServer.start(replies)
        try {
            RetrofitClientManager.init(false, pages.baseUrl())
            val intent = Intent(ApplicationProvider.getApplicationContext(), AlsoAskActivity::class.java).putExtra("qid", "9")
            val activity = Robolectric.buildActivity(AlsoAskActivity::class.java, intent).setup().get()
            val list = activity.findViewById<RecyclerView>(R.id.rv_answer)
            waitFor { list.adapter!!.itemCount == 2 }
            // The three names have been shown, so the next turn would show the fourth.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
            // Rewritten before loading more: the file name carries no page number, so rewriting it
            // is what makes the second reply differ from the first, with one name instead of
            // three.
            page("\"丁\"", "二")
            val layout = activity.findViewById<View>(R.id.refresh_layout)
            // The load-more listener is read from the layout's private field and called directly,
            // standing in for a scroll to the bottom.
            val loadMore = layout.javaClass.getDeclaredField("mLoadMoreListener").apply { isAccessible = true }.get(layout)
                as com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
            loadMore.onLoadMore(layout as com.scwang.smart.refresh.layout.api.RefreshLayout)
            // Three items: the header plus one evaluation from each page, which shows that the
            // second page is appended.
            waitFor { list.adapter!!.itemCount == 3 }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            // switchView is a private field of the activity, read by reflection because the test
            // needs the switcher's child views.
            val switcher = AlsoAskActivity::class.java.getDeclaredField("switchView").apply { isAccessible = true }.get(activity) as TextSwitcher
            // The names turn on from the new list instead of indexing past its end.
            assertTrue((0 until switcher.childCount).any { (switcher.getChildAt(it) as TextView).text.toString() == "丁" })
        } finally {
            pages.stop()
        }
    }
}
