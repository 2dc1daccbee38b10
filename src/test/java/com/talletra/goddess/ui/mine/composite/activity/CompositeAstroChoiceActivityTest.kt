/*
 * Drives the composite choice activity against a reply server fed from /replies/composite. It
 * waits for the history list to fill, checks that page 1 was asked for, then opens a row's result
 * and deletes that row through the confirmation dialog. The init block must run before any
 * activity is built, because it points the API base URL at the server and rebuilds the API service
 * so that calls reach it. The server belongs to the test instance and is stopped after each test.
 * Each wait idles the main looper for up to ten seconds, since replies arrive asynchronously.
 */
package com.talletra.goddess.ui.mine.composite.activity

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.mine.presenter.Replies
import appserver.ReplyServer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talletra.goddess.R
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.ui.main.fragment.apiCallbacksOnMainThread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import win.regin.utils.MmKvUtils
import java.io.File

/** The composite choice page lists the first page of past composite results under its two archive cards; a row opens its result or is deleted. */
@RunWith(RobolectricTestRunner::class)
class CompositeAstroChoiceActivityTest {
    /**
     * Each test instance gets its own server, which reads its canned replies from the test
     * resources and records every request it serves in requests, as the method followed by the
     * path and query.
     */
    private val server = ReplyServer.start(File(javaClass.getResource("/replies/composite")!!.toURI()))

    init {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app)
        // The property is set before rebuildApiService so that the rebuilt service is built
        // against this server's URL.
        System.setProperty("goddess.baseUrl", server.baseUrl())
        Replies.rebuildApiService()
        apiCallbacksOnMainThread()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun pastResultsAreListed() {
        val activity = Robolectric.buildActivity(CompositeAstroChoiceActivity::class.java).setup().get()
        val adapter = activity.findViewById<RecyclerView>(R.id.recyclerView).adapter as BaseQuickAdapter<*, *>
        val end = System.currentTimeMillis() + 10_000
        // Polls until the adapter holds data or ten seconds pass. Idling the main looper runs the
        // posted callbacks that deliver the reply, and the short sleep gives the network thread
        // time to answer.
        while (adapter.data.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        assertEquals(1, adapter.data.size)
        assertTrue(server.requests.contains("GET /api/v20/synastry/get_history_list?page=1"))

        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        list.scrollToPosition(1); shadowOf(Looper.getMainLooper()).idle()
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView // after the header
        // seen asserts that the view shows exactly the given text, has been laid out with a
        // non-zero size and is shown, so the click lands on something a user could tap.
        fun seen(id: Int, word: String) = row.findViewById<android.widget.TextView>(id).also {
            assertTrue(it.text.toString() == word && it.width > 0 && it.height > 0 && it.isShown)
        }
        seen(R.id.history_item_ll, "查看").performClick()
        val result = shadowOf(activity).nextStartedActivity
        // Class and extra are compared as one pair so that a failure reports both; 4381 is the id
        // of the single canned history row.
        assertEquals(CompositeAstroResultActivity::class.java.name to "4381", result.component!!.className to result.getStringExtra("compositeId"))
        seen(R.id.tv_delete, "删除").performClick()
        val ok = ArrayList<android.view.View>() // DefaultAlertDialog's right button
        // The confirm button is found by its text in the latest dialog's view tree; single fails
        // if none or several views match.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(ok, "确定", android.view.View.FIND_VIEWS_WITH_TEXT)
        ok.single { (it as android.widget.TextView).text == "确定" }.performClick()
        val end2 = System.currentTimeMillis() + 10_000
        // The delete request goes out only after the dialog's callback has run on the main looper,
        // so it is awaited by polling in the same way as the list.
        while (server.requests.none { it.startsWith("DELETE /api/v20/synastry/del_history") } && System.currentTimeMillis() < end2) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        assertTrue(server.requests.any { it.startsWith("DELETE /api/v20/synastry/del_history") && it.contains("4381") })
    }
}
