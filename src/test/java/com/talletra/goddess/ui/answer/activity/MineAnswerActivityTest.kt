/*
 * Opens MineAnswerActivity as a signed-in user against a local ReplyServer serving the shared
 * answer replies. The test checks the first page of questions and the progress colours of the
 * first row. It then asks the adapter to load more and expects the second page to be appended. The
 * uid written to UserInstance.preferences in init is removed after each test, along with stopping
 * the server, so other tests in the same JVM start signed out.
 */
package com.talletra.goddess.ui.answer.activity

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import appserver.ReplyServer
import com.talletra.goddess.R
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.answer.adapter.MineAnswerAdapter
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

/** My Q&A: the signed-in user's questions list with their progress rows; a next page is appended. */
@RunWith(RobolectricTestRunner::class)
class MineAnswerActivityTest {
    private val server = ReplyServer.start(File(javaClass.getResource("/replies/answer")!!.toURI()))

    init {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppContextHolder.init(app); MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        RetrofitClientManager.init(false, server.baseUrl())
        // commit() writes synchronously, so the uid is in place before the activity is built.
        UserInstance.preferences.edit().putString("uid", "u1").commit()
    }

    @After
    fun tearDown() {
        server.stop()
        UserInstance.preferences.edit().remove("uid").commit()
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
    }

    @Test
    fun listsMyQuestionsAndAppendsTheNextPage() {
        val activity = Robolectric.buildActivity(MineAnswerActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.resultTypeRecyclerView)
        // The adapter's data list is read directly, and the waits below test it.
        val adapter = list.adapter as MineAnswerAdapter
        // The first page holds two questions.
        waitFor { adapter.data.size == 2 }
        assertTrue(server.requests.any { it.startsWith("GET /api/v31/question_answer/my_questions") })
        // measure(0, 0) is an unspecified spec with size 0; together with the layout it creates
        // the view holders, since the paused looper runs no layout pass.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("工作会顺利吗", row.findViewById<TextView>(R.id.tvQuestion).text.toString())
        // Status 2: the steps up to the third are marked.
        val selected = ContextCompat.getColor(activity, R.color.course_text_sel)
        // tv3 carries the selected colour and tv4 the hint colour, so the marking stops at the
        // third step.
        assertEquals(selected, row.findViewById<TextView>(R.id.tv3).currentTextColor)
        assertEquals(ContextCompat.getColor(activity, R.color.text_hint), row.findViewById<TextView>(R.id.tv4).currentTextColor)

        // Starts the adapter's load-more as if the list had reached its end, which requests the
        // next page.
        adapter.loadMoreModule.loadMoreToLoading()
        // Two more rows from the next page bring the size to 4; the assertion after it repeats the
        // check because waitFor gives up silently.
        waitFor { adapter.data.size == 4 }
        assertEquals(4, adapter.data.size)
    }
}
